/*
 * Declares a suspending query returning the asset upload statuses stored for one package.
 */
package org.lansaza.domain.db.konsole

import org.lansaza.domain.model.konsole.AssetUploadStatusDomainModel

interface GetAllAssetUploadStatus {

    suspend fun execute(packageId: String): List<AssetUploadStatusDomainModel>
}
