/*
 * Declares a suspending query that filters packages by a status string and emits nullable lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GetDBPackagesByStatus {
    suspend fun execute(status: String): Flow<List<KreatorPackageDomainModel>?>
}
