/*
 * Reads every package through RoomRepositoryApi rather than the packages repository. A null list
 * emitted by that flow is passed through to callers unchanged.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetAllDbPackagesImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
) : GetAllDbPackages {
    override suspend fun execute(): Flow<List<KreatorPackageDomainModel>?> =
        roomRepositoryApi.getAllPackages()
}
