/*
 * Implements GLRGetAllAssetDownloadStatus by returning the gallery database repository's
 * getAllAssetDownloadStatus Flow unchanged. Ordering and what an empty list means depend on that
 * repository.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi
import org.lansaza.domain.model.gallery.AssetDownloadStatusDomainModel

class GLRGetAllAssetDownloadStatusImpl @Inject constructor(
    private val glrDbRepositoryApi: GLRDbRepositoryApi
) : GLRGetAllAssetDownloadStatus {
    override suspend fun execute(): Flow<List<AssetDownloadStatusDomainModel>> {
        return glrDbRepositoryApi.getAllAssetDownloadStatus()
    }

}
