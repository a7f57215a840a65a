/*
 * Declares a suspending operation that records a new download status entry for an asset, with its
 * package, url, pid and display fields.
 */
package org.lansaza.domain.db.gallery

interface GLRInsertAssetDownloadStatus {
    suspend fun execute(
        assetId: String,
        packId: String,
        url: String,
        pid: Long,
        status: String,
        imageUrl: String,
        author: String,
        type: String,
        name: String
    )
}
