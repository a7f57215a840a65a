/*
 * Declares a suspending query for all packages, returned as a flow of nullable lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GetAllDbPackages
{
    suspend fun execute(): Flow<List<KreatorPackageDomainModel>?>
}
