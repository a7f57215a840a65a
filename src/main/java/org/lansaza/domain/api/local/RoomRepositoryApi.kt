/*
 * Mirrors the data-layer storage contract for the domain layer, with the same operations returning
 * domain models instead of repository models; the use cases shown here call only this interface.
 */
package org.lansaza.domain.api.local

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.domain.model.AssetUploadStatusDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel

interface RoomRepositoryApi {
    suspend fun storePackageAssets(assets: String)
    /**
     * Unlike getAsset, the result is non-nullable, so an unknown packId cannot be reported as
     * null.
     */
    suspend fun getPackageDetail(packId: String): KreatorPackageDomainModel
    suspend fun getAllPackages(): Flow<List<KreatorPackageDomainModel>>
    suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageDomainModel>>
    suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageDomainModel>>

    suspend fun getAsset(assetId: String): AssetDomainModel?
    suspend fun storeAssetUploadStatus(fileName: String, status: String, packageId: String, type: String, workerId: String)
    suspend fun getAllAssetUploadStatus(): List<AssetUploadStatusDomainModel>
    suspend fun getAllAssetUploadStatus(packageId: String): List<AssetUploadStatusDomainModel>
    /**
     * Status comes before packageId here, while UpdateAssetUploadStatus.execute takes it after
     * type, so callers must reorder.
     */
    suspend fun updateAssetUploadStatus(id: String, fileName: String, status: String, packageId: String, type:String, workerId: String)
    suspend fun deleteAssetUploadStatus(itemId: String)
}
