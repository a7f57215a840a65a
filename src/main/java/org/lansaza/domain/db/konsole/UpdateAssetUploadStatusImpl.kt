/*
 * Updates an asset upload status through RoomRepositoryApi.updateAssetUploadStatus.
 */
package org.lansaza.domain.db.konsole

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi

class UpdateAssetUploadStatusImpl @Inject constructor(private val roomRepositoryApi: RoomRepositoryApi) :
    UpdateAssetUploadStatus{

        /**
         * Status is passed third, ahead of packageId and type, unlike this method's parameter
         * order; all six are Strings, so a slip in this order would not be caught by the compiler.
         */
        override suspend fun execute(id: String, fileName: String, packageId: String, type: String, status: String, workerId: String) = roomRepositoryApi.updateAssetUploadStatus(id, fileName, status, packageId, type, workerId)
    }
