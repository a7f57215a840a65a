/*
 * Declares a suspending operation that updates an existing asset upload status by id.
 */
package org.lansaza.domain.db.konsole

interface UpdateAssetUploadStatus {
    suspend fun execute(id: String, fileName: String, packageId: String, type: String, status: String, workerId: String)
}
