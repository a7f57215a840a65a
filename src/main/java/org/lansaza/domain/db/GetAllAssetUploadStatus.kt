/*
 * Use case contract for listing the upload-status records of one package.
 */
package org.lansaza.domain.db

import org.lansaza.domain.model.AssetUploadStatusDomainModel

interface GetAllAssetUploadStatus {
    suspend fun execute(packageId: String): List<AssetUploadStatusDomainModel>
}
