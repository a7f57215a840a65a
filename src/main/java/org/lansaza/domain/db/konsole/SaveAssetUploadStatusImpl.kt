/*
 * Stores a new asset upload status by passing all five arguments, in their declared order, to
 * RoomRepositoryApi.storeAssetUploadStatus and returning its result unchanged.
 */
package org.lansaza.domain.db.konsole

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi

class SaveAssetUploadStatusImpl @Inject constructor(private val roomRepositoryApi: RoomRepositoryApi) :
    SaveAssetUploadStatus {

    override suspend fun execute(fileName: String, status: String, packageId: String, type: String, workerId: String) =
        roomRepositoryApi.storeAssetUploadStatus(fileName, status, packageId, type, workerId)
}
