/*
 * Declares a suspending search of packages by a key string that emits nullable lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GetPackagesByKey
{
    suspend fun execute(
        key: String
    ): Flow<List<KreatorPackageDomainModel>?>
}
