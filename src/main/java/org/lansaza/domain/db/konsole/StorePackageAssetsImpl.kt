/*
 * Stores package assets by handing the single assets String untouched to
 * RoomRepositoryApi.storePackageAssets, with no parsing at this layer.
 */
package org.lansaza.domain.db.konsole

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi

class StorePackageAssetsImpl @Inject constructor(private val roomRepositoryApi: RoomRepositoryApi) : StorePackageAssets {

    override suspend fun execute(assets: String) = roomRepositoryApi.storePackageAssets(assets)
}
