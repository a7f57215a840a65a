/*
 * Declares a suspending operation that deletes one stored asset upload status by id.
 */
package org.lansaza.domain.db.konsole

interface DeleteAssetUploadStatus {
    suspend fun execute(itemId: String)
}
