package org.lansaza.domain.db.konsole

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.model.konsole.AssetDomainModel

class GetPackageAssetImpl @Inject constructor(private val roomRepositoryApi: RoomRepositoryApi) : GetPackageAsset {

    /**
     * Passes the repository's asset straight through, null when it is not stored.
     */
    override suspend fun execute(assetId: String): AssetDomainModel? = roomRepositoryApi.getAsset(assetId)
}
