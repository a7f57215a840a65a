package org.lansaza.domain.db.konsole

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetDBPackageDetailImpl @Inject constructor(private val roomRepositoryApi: RoomRepositoryApi) : GetDBPackageDetail {

    /**
     * The repository result, null for a package not stored, is passed through unchanged.
     */
    override suspend fun execute(packId: String): KreatorPackageDomainModel? = roomRepositoryApi.getPackageDetail(packId)
}
