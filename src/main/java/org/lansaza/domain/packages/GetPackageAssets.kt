/*
 * Declares a suspending lookup of one package's assets, returned as a flow of nullable lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.AssetDomainModel

interface GetPackageAssets
{
    suspend fun execute(
        packageId: String
    ): Flow<List<AssetDomainModel>?>
}
