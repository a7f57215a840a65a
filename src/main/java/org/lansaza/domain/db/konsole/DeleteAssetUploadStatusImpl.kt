/*
 * Deletes one asset upload status by passing the item id straight to
 * RoomRepositoryApi.deleteAssetUploadStatus.
 */
package org.lansaza.domain.db.konsole

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi

class DeleteAssetUploadStatusImpl(private val roomRepositoryApi: RoomRepositoryApi) : DeleteAssetUploadStatus {
    override suspend fun execute(itemId: String) = roomRepositoryApi.deleteAssetUploadStatus(itemId)
}
