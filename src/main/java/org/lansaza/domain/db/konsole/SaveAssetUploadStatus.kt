/*
 * Declares a suspending operation that saves a new asset upload status entry.
 */
package org.lansaza.domain.db.konsole

interface SaveAssetUploadStatus {
    suspend fun execute(fileName: String, status: String, packageId: String, type: String, workerId: String)
}
