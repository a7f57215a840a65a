/*
 * Use case contract for removing one upload-status record by its id.
 */
package org.lansaza.domain.db

interface DeleteAssetUploadStatus {
    suspend fun execute(itemId: String)
}
