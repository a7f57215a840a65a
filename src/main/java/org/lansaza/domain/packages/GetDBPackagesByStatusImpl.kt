/*
 * Filters packages by passing the status string unchanged to RoomRepositoryApi. No value check is
 * made here, and null lists pass through.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetDBPackagesByStatusImpl(
    private val roomRepositoryApi: RoomRepositoryApi
) :
    GetDBPackagesByStatus {
    override suspend fun execute(status: String): Flow<List<KreatorPackageDomainModel>?> =
        roomRepositoryApi.getPackagesByStatus(status)
}
