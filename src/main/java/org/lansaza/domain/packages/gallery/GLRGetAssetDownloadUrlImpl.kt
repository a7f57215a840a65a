/*
 * Resolves a download descriptor for one asset by passing the package id and asset id to the
 * packages repository and returning its flow unchanged.
 */
package org.lansaza.domain.packages.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.gallery.AssetDownloadDomainModel

/**
 * Get a download URL for an asset - Implementation.
 */
internal class GLRGetAssetDownloadUrlImpl @Inject constructor(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRGetAssetDownloadUrl {
    override suspend fun execute(
        packageId: String,
        assetId: String,
    ): Flow<AssetDownloadDomainModel> {
        // No mapping happens here, so values and errors come straight from the repository flow.
        return glrPackagesRepositoryApi.getAssetDownloadUrl(packageId, assetId)
    }
}
