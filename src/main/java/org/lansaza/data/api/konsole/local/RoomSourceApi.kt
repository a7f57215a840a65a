/*
 * Declares local database access for packages, assets and asset upload status records. Package
 * queries come back as Flows and single lookups as nullable values. Upload status rows are stored,
 * updated by id, listed and deleted through plain suspend calls.
 */
package org.lansaza.data.api.konsole.local

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.AssetUploadStatusRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel

interface RoomSourceApi {

    suspend fun getAllPackages(): Flow<List<KreatorPackageRepositoryModel>>

    /**
     * The result is nullable, so callers must handle a package that is absent.
     */
    suspend fun getKreatoPackageDetail(packId: String): KreatorPackageRepositoryModel?

    suspend fun storePackageAssets(assets: String)

    suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageRepositoryModel>>

    suspend fun getAsset(assetId: String): AssetRepositoryModel?

    suspend fun storeAssetUploadStatus(
        fileName: String,
        status: String,
        packageId: String,
        type: String,
        workerId: String,
    )

    /**
     * Takes the row id plus every field that storeAssetUploadStatus takes, so callers supply all
     * fields again on each update.
     */
    suspend fun updateAssetUploadStatus(
        id: String,
        fileName: String,
        status: String,
        packageId: String,
        type: String,
        workerId: String,
    )

    /**
     * The overload without packageId returns all entries.
     */
    suspend fun getAllAssetUploadStatus(packageId: String): List<AssetUploadStatusRepositoryModel>

    suspend fun getAllAssetUploadStatus(): List<AssetUploadStatusRepositoryModel>

    suspend fun deleteAssetUploadStatus(
        itemId: String,
    )

    suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageRepositoryModel>>

}
