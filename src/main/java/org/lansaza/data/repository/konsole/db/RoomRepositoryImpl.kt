/*
 * Adapts the local Room-backed source to the domain repository interface by forwarding each call's
 * arguments to RoomSourceApi and converting the returned data models with the to...DomainModel
 * extension functions. Every method runs its body inside supervisorScope, and an exception thrown
 * by the source still propagates to the caller. The class keeps no state besides the injected
 * source, so its calls need no fixed order.
 */
package org.lansaza.data.repository.konsole.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.konsole.local.RoomSourceApi
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.data.model.toAssetUploadStatusDomainModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.AssetUploadStatusDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class RoomRepositoryImpl(private val roomSourceApi: RoomSourceApi) : RoomRepositoryApi {

    override suspend fun getPackageDetail(packId: String): KreatorPackageDomainModel? =
        supervisorScope {
            // The safe call returns null, without invoking the mapper, when the source finds
            // nothing for packId.
            roomSourceApi.getKreatoPackageDetail(packId)?.toKreatorPackagesDomainModel()
        }

    override suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageDomainModel>> =
        supervisorScope {
            // Flow.map is lazy, so supervisorScope returns as soon as the flow is built; the query
            // and the per-item conversion run later, on each emission a collector receives,
            // outside this scope.
            roomSourceApi.getPackagesByKey(key).map { list -> list.map { it.toKreatorPackagesDomainModel() } }
        }

    override suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageDomainModel>> =
        supervisorScope {
            // Same lazy mapping as getPackagesByKey; an emitted empty list maps to an empty list.
            roomSourceApi.getPackagesByStatus(status).map { list -> list.map { it.toKreatorPackagesDomainModel() } }
        }

    override suspend fun storePackageAssets(assets: String): Unit =
        supervisorScope {
            roomSourceApi.storePackageAssets(
                assets = assets
            )
        }

    override suspend fun getAsset(assetId: String): AssetDomainModel? =
        supervisorScope {
            roomSourceApi.getAsset(assetId)?.toAssetDomainModel()
        }

    override suspend fun getAllPackages(): Flow<List<KreatorPackageDomainModel>> =
        supervisorScope {
            roomSourceApi.getAllPackages().map { list -> list.map { it.toKreatorPackagesDomainModel() } }
        }

    override suspend fun storeAssetUploadStatus(
        fileName: String,
        status: String,
        packageId: String,
        type: String,
        workerId: String
    ): Unit = supervisorScope {
        // All five arguments are positional Strings, so their order must match the source's
        // parameter order; a mismatch would still compile but store values in the wrong fields.
        roomSourceApi.storeAssetUploadStatus(
            fileName,
            status,
            packageId,
            type,
            workerId
        )
    }

    override suspend fun deleteAssetUploadStatus(itemId: String): Unit =
        supervisorScope { roomSourceApi.deleteAssetUploadStatus(itemId) }

    override suspend fun getAllAssetUploadStatus(): List<AssetUploadStatusDomainModel> =
        supervisorScope {
            roomSourceApi.getAllAssetUploadStatus().map { it.toAssetUploadStatusDomainModel() }
        }

    override suspend fun getAllAssetUploadStatus(packageId: String): List<AssetUploadStatusDomainModel> =
        supervisorScope {
            // This overload keeps only the rows for packageId, while the no-argument overload
            // returns every stored status.
            roomSourceApi.getAllAssetUploadStatus(packageId).map { it.toAssetUploadStatusDomainModel() }
        }

    override suspend fun updateAssetUploadStatus(
        id: String,
        fileName: String,
        status: String,
        packageId: String,
        type: String,
        workerId: String
    ): Unit = supervisorScope {
        // id comes first, followed by the same positional String arguments as
        // storeAssetUploadStatus, so the same ordering rule applies.
        roomSourceApi.updateAssetUploadStatus(
            id,
            fileName,
            status,
            packageId,
            type,
            workerId
        )
    }
}
