/*
 * Lists one package's assets by passing its id to the repository and returning that flow, with no
 * filtering or mapping in between.
 */
package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.AssetDomainModel

/**
 * Canonical GLR use case implementation: package assets.
 */
internal class GLRGetPackageAssetsImpl(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRGetPackageAssets {
    override suspend fun execute(packageId: String): Flow<List<AssetDomainModel>> {
        // An empty list or a failure is whatever the repository flow emits.
        return glrPackagesRepositoryApi.getPackageAssets(packageId)
    }
}
