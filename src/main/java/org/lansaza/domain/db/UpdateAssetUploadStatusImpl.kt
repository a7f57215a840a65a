/*
 * Overwrites an upload-status record through RoomRepositoryApi, forwarding the id and every field.
 */
package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi

class UpdateAssetUploadStatusImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
): UpdateAssetUploadStatus {

    override suspend fun execute(
        id: String,
        fileName: String,
        packageId: String,
        type:String,
        status: String,
        workerId: String
    ) {
        // The repository expects status before packageId, so arguments are reordered here; passing
        // them by position would store the package id as status.
        roomRepositoryApi.updateAssetUploadStatus(id, fileName, status, packageId, type, workerId)
    }
}
