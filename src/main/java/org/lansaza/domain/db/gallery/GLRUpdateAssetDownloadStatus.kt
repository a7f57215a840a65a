/*
 * Declares a suspending operation that changes an asset download status entry, taking the same
 * nine fields as the insert operation.
 */
package org.lansaza.domain.db.gallery

interface GLRUpdateAssetDownloadStatus {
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
