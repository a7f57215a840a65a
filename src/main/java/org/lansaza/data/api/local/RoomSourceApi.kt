/*
 * Declares the data-layer contract for locally stored packages, assets and upload-status records,
 * all as repository models. Package queries return Flows, while upload-status records are created
 * without an id and later updated or deleted by id.
 */
package org.lansaza.data.api.local

import kotlinx.coroutines.flow.Flow
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.AssetUploadStatusRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel

interface RoomSourceApi {
    suspend fun storePackageAssets(assets: String)
    suspend fun getKreatoPackageDetail(packId: String): KreatorPackageRepositoryModel
    suspend fun getAllPackages(): Flow<List<KreatorPackageRepositoryModel>>
    suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageRepositoryModel>>
    suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageRepositoryModel>>

    /**
     * The nullable type lets an implementation report an unknown assetId as null.
     */
    suspend fun getAsset(assetId: String): AssetRepositoryModel?
    suspend fun storeAssetUploadStatus(fileName: String, status: String, packageId: String, type: String, workerId: String)
    suspend fun getAllAssetUploadStatus(): List<AssetUploadStatusRepositoryModel>
    suspend fun getAllAssetUploadStatus(packageId: String): List<AssetUploadStatusRepositoryModel>
    /**
     * Takes the record's id plus every field, so callers resend all values, not only a changed
     * status.
     */
    suspend fun updateAssetUploadStatus(
        id: String,
        fileName: String,
        status: String,
        packageId: String,
        type:String,
        workerId: String
    )
    suspend fun deleteAssetUploadStatus(itemId: String)
}
