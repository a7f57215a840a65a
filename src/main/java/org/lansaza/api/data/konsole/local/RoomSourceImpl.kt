/*
 * Serves package, asset and upload-status data from three Room DAOs, mapping database rows to
 * repository models. Each package query runs once per call, and its mapped list is pushed into one
 * state flow per query kind; the caller gets that flow back, so it holds whichever result was
 * emitted last. Asset lists arrive as JSON and are parsed with Gson before insertion.
 * Upload-status rows are created with an id built from the file name and package id, and are later
 * updated or deleted by id.
 */
package org.lansaza.api.data.konsole.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.AssetUploadStatus
import org.lansaza.api.model.AssetUploadStatusDBModel
import org.lansaza.api.model.toAssetRepositoryModel
import org.lansaza.api.model.toAssetUploadStatusRepositoryModel
import org.lansaza.api.model.toKreatorPackagesRepositoryModel
import org.lansaza.data.api.konsole.local.RoomSourceApi
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.AssetUploadStatusRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel

class RoomSourceImpl @Inject constructor(
    private val gson: Gson,
    private val kreatorPackageDao: KreatorPackageDao,
    private val assetDao: PackageAssetDao,
    private val assetUploadStatusDao: AssetUploadStatusDao
) : RoomSourceApi {
    /**
     * Each backing flow holds only the latest result of its method, shared across all arguments.
     * For example, after getPackagesByKey("a") and then getPackagesByKey("b"), collectors of the
     * first returned flow also receive b's packages.
     */
    private val _packagesByKey = MutableStateFlow<List<KreatorPackageRepositoryModel>>(emptyList())
    private val packagesByKey = _packagesByKey.asSharedFlow()

    private val _packagesByStatus =
        MutableStateFlow<List<KreatorPackageRepositoryModel>>(emptyList())
    private val packagesByStatus = _packagesByStatus.asSharedFlow()

    private val _allPackages = MutableStateFlow<List<KreatorPackageRepositoryModel>>(emptyList())
    private val allPackages = _allPackages.asSharedFlow()

    override suspend fun getKreatoPackageDetail(packId: String): KreatorPackageRepositoryModel? {
        // The DAO returns a list, so the first match is used and any further rows with the same id
        // are ignored.
        val model = kreatorPackageDao.getByPackageId(packId).firstOrNull()
        if (model != null) {
            return model.toKreatorPackagesRepositoryModel()
        }
        return null
    }

    override suspend fun storePackageAssets(assets: String) {
        // The JSON must be an array of AssetModel objects. The TypeToken keeps the generic element
        // type at runtime. The !! throws NullPointerException whenever Gson yields null for the
        // input.
        assetDao.insertAll(
            gson.fromJson<List<AssetModel>>(
                assets,
                object : TypeToken<List<AssetModel>>() {}.type
            )!!
        )
    }

    override suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageRepositoryModel>> {
        // The query result is read once, so later database changes reach collectors only when this
        // method is called again. A StateFlow does not re-notify collectors when the new list
        // equals the current one.
        _packagesByKey.emit(kreatorPackageDao.getPackagesByKey(key).map { it.toKreatorPackagesRepositoryModel() })
        return packagesByKey.distinctUntilChanged()
    }

    override suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageRepositoryModel>> {
        _packagesByStatus.emit(kreatorPackageDao.getPackagesByStatus(status).map { it.toKreatorPackagesRepositoryModel() })
        return packagesByStatus.distinctUntilChanged()
    }

    override suspend fun getAsset(assetId: String): AssetRepositoryModel? {
        val model = assetDao.getById(assetId).firstOrNull()
        if (model != null) {
            return model.toAssetRepositoryModel()
        }
        return null
    }

    override suspend fun getAllPackages(): Flow<List<KreatorPackageRepositoryModel>> {
        _allPackages.emit(kreatorPackageDao.getAllPackages().map { it.toKreatorPackagesRepositoryModel() })
        return allPackages.distinctUntilChanged()
    }

    override suspend fun storeAssetUploadStatus(
        fileName: String,
        status: String,
        packageId: String,
        message: String,
        workerId: String
    ) {
        // The id joins fileName and packageId with no separator. For example, "img.png" and "p1"
        // give "img.pngp1", so the same file stored again for the same package gets the same id.
        // valueOf throws IllegalArgumentException unless status exactly matches an
        // AssetUploadStatus constant name.
        assetUploadStatusDao.insert(
            AssetUploadStatusDBModel(
                fileName + packageId,
                fileName,
                packageId,
                message,
                AssetUploadStatus.valueOf(status),
                workerId
            )
        )
    }

    override suspend fun deleteAssetUploadStatus(itemId: String) {
        assetUploadStatusDao.deleteItem(itemId)
    }

    override suspend fun getAllAssetUploadStatus(): List<AssetUploadStatusRepositoryModel> {
        return assetUploadStatusDao.getAll().map { it.toAssetUploadStatusRepositoryModel() }
    }

    override suspend fun getAllAssetUploadStatus(packageId: String): List<AssetUploadStatusRepositoryModel> {
        return assetUploadStatusDao.getAllWherePackageId(packageId)
            .map { it.toAssetUploadStatusRepositoryModel() }
    }

    override suspend fun updateAssetUploadStatus(
        id: String,
        fileName: String,
        status: String,
        packageId: String,
        message: String,
        workerId: String
    ) {
        // The id is taken as given rather than rebuilt from fileName and packageId. The same
        // valueOf rule as in storeAssetUploadStatus applies to status.
        assetUploadStatusDao.update(
            AssetUploadStatusDBModel(
                id,
                fileName,
                packageId,
                message,
                AssetUploadStatus.valueOf(status),
                workerId
            )
        )
    }
}
