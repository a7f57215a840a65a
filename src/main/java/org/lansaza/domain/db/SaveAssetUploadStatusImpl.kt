/*
 * Stores a new upload-status entry by passing all five arguments unchanged and in order to
 * RoomRepositoryApi.storeAssetUploadStatus; status arrives as a String, not the enum.
 */
package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi

class SaveAssetUploadStatusImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
): SaveAssetUploadStatus {

    override suspend fun execute(fileName: String, status: String, packageId: String, type: String, workerId: String) {
        roomRepositoryApi.storeAssetUploadStatus(fileName, status, packageId, type, workerId)
    }
}
