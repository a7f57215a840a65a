/*
 * Use case contract for overwriting an existing upload-status record identified by id.
 */
package org.lansaza.domain.db

interface UpdateAssetUploadStatus {
    suspend fun execute(
        id: String,
        fileName: String,
        packageId: String,
        type:String,
        status: String,
        workerId: String
    )
}
