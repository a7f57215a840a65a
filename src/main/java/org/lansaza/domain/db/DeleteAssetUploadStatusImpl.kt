/*
 * Deletes an upload-status record by handing itemId straight to RoomRepositoryApi, with no checks
 * of its own.
 */
package org.lansaza.domain.db

import org.lansaza.domain.api.local.RoomRepositoryApi

class DeleteAssetUploadStatusImpl(
    private val roomRepositoryApi: RoomRepositoryApi
): DeleteAssetUploadStatus {

    override suspend fun execute(itemId: String) {
        roomRepositoryApi.deleteAssetUploadStatus(itemId)
    }
}
