/*
 * Lists one package's assets by forwarding its id to the packages repository. The flow may emit
 * null, so callers must tell a missing list apart from an empty one.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.AssetDomainModel

class GetPackageAssetsImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : GetPackageAssets {
    override suspend fun execute(
        packageId: String
    ): Flow<List<AssetDomainModel>?> =
        packagesRepositoryApi.getPackageAssets(packageId)

}
