package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.AssetUploadStatusDomainModel

/**
 * Returns the repository's entries for packageId as is, with no sorting or mapping of its own.
 */
class GetAllAssetUploadStatusImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
): GetAllAssetUploadStatus {

    override suspend fun execute(packageId: String): List<AssetUploadStatusDomainModel> {
        return roomRepositoryApi.getAllAssetUploadStatus(packageId)
    }
}
