package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.AssetDownloadDomainModel

/**
 * Get a download URL for an asset.
 */
interface GLRGetAssetDownloadUrl {
    /**
     * Both ids are forwarded as given. The result is a flow of download models, not a URL string.
     */
    suspend fun execute(packageId: String, assetId: String): Flow<AssetDownloadDomainModel>
}
