/*
 * Use case contract for recording a new upload-status entry, without an id.
 */
package org.lansaza.domain.db

interface SaveAssetUploadStatus {
    suspend fun execute(fileName: String, status: String, packageId: String, type: String, workerId: String)
}
