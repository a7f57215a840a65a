/*
 * Looks up packages in RoomRepositoryApi by key and passes the string unchanged, so all matching
 * rules live in that repository.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetPackagesByKeyImpl(
    private val roomRepositoryApi: RoomRepositoryApi
) :
    GetPackagesByKey {
    override suspend fun execute(key: String): Flow<List<KreatorPackageDomainModel>?> =
        roomRepositoryApi.getPackagesByKey(key)
}
