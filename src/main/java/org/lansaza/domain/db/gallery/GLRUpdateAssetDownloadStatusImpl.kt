/*
 * Updates an asset's download status by forwarding its nine arguments to
 * GLRDbRepositoryApi.updateAssetDownloadStatus.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi

class GLRUpdateAssetDownloadStatusImpl @Inject constructor(private val glrDbRepositoryApi: GLRDbRepositoryApi) :
    GLRUpdateAssetDownloadStatus {

    /**
     * The repository call takes status fourth and pid fifth, the reverse of this method's order;
     * because one is a String and the other a Long, swapping them back would not compile.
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
    ) = glrDbRepositoryApi.updateAssetDownloadStatus(
        assetId,
        packId,
        url,
        status,
        pid,
        imageUrl,
        author,
        type,
        name
    )
}
