/*
 * Lists a package's asset upload statuses by returning the list from
 * RoomRepositoryApi.getAllAssetUploadStatus as is, with nothing filtered or sorted at this layer.
 */
package org.lansaza.domain.db.konsole

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.model.konsole.AssetUploadStatusDomainModel

class GetAllAssetUploadStatusImpl @Inject constructor(private val roomRepositoryApi: RoomRepositoryApi) : GetAllAssetUploadStatus {

    override suspend fun execute(packageId: String): List<AssetUploadStatusDomainModel> = roomRepositoryApi.getAllAssetUploadStatus(packageId)
}
