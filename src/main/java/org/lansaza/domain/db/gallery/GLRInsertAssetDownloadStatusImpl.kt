/*
 * Records an asset's download status by forwarding all nine arguments to
 * GLRDbRepositoryApi.insertAssetDownloadStatus.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi

class GLRInsertAssetDownloadStatusImpl @Inject constructor(private val glrDbRepositoryApi: GLRDbRepositoryApi) :
    GLRInsertAssetDownloadStatus {
    /**
     * The arguments keep this method's order, with pid before status; the update implementation
     * reorders these two for its repository call.
     */
    override suspend fun execute(
        assetId: String,
        packId: String,
        url: String,
        pid: Long,
        status: String,
        imageUrl: String,
        author: String,
        type: String,
        name: String
    ) = glrDbRepositoryApi.insertAssetDownloadStatus(assetId, packId, url, pid, status, imageUrl, author, type, name)
}
