/*
 * Local database contract for konsole: asset upload status rows with file name, status, package,
 * type and worker id, plus cached packages and assets. Upload status calls return plain values
 * rather than flows. Package listings emit nullable lists, so callers handle a null list apart
 * from an empty one.
 */
package org.lansaza.domain.api.konsole.local

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.AssetUploadStatusDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface RoomRepositoryApi {

    suspend fun storeAssetUploadStatus(
        fileName: String,
        status: String,
        packageId: String,
        type: String,
        workerId: String
    )

    suspend fun deleteAssetUploadStatus(itemId: String)
    /**
     * Overloaded by packageId.
     */
    suspend fun getAllAssetUploadStatus(): List<AssetUploadStatusDomainModel>
    suspend fun getAllAssetUploadStatus(packageId: String):
        List<AssetUploadStatusDomainModel>
    /**
     * Update repeats every stored field after the id, so callers must pass all of them, not just
     * the changed status.
     */
    suspend fun updateAssetUploadStatus(
        id: String,
        fileName: String,
        status: String,
        packageId: String,
        type: String,
        workerId: String
    )

    suspend fun getAllPackages(): Flow<List<KreatorPackageDomainModel>?>
    suspend fun getPackageDetail(packId: String):
        KreatorPackageDomainModel?

    suspend fun getPackagesByKey(key: String):
        Flow<List<KreatorPackageDomainModel>?>

    suspend fun getPackagesByStatus(status: String):
        Flow<List<KreatorPackageDomainModel>?>

    /**
     * Package assets are stored from a single string, not from a model list.
     */
    suspend fun storePackageAssets(assets: String)
    suspend fun getAsset(assetId: String): AssetDomainModel?
}
