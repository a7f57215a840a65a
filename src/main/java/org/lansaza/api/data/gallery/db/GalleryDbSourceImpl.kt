/*
 * Serves stored asset download records and kreators as flows. Each getter loads the current rows
 * from its DAO into an in-memory state flow and returns that flow. Each write goes to the DAO
 * first, then re-reads the affected table and pushes the result into the same flows. Collectors
 * therefore see later changes only when those changes are made through this instance. Kreator
 * writes arrive as JSON text, which Gson parses. They refresh both the full kreator list and every
 * per-id holder created by earlier lookups.
 */
package org.lansaza.api.data.gallery.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.lansaza.api.data.gallery.db.dao.DownloadedAssetDao
import org.lansaza.api.data.gallery.db.dao.KreatorsDao
import org.lansaza.api.model.gallery.AssetDownloadStatusModel
import org.lansaza.api.model.gallery.KreatorModel
import org.lansaza.api.model.gallery.toAssetDownloadStatusRepositoryModel
import org.lansaza.api.model.gallery.toKreatorRepositoryModel
import org.lansaza.data.api.gallery.db.GalleryDbSourceApi
import org.lansaza.data.model.gallery.AssetDownloadStatusRepositoryModel
import org.lansaza.data.model.gallery.KreatorRepositoryModel
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class GalleryDbSourceImpl @Inject constructor(
    private val gson: Gson,
    private val downloadedAssetDao: DownloadedAssetDao,
    private val kreatorsDao: KreatorsDao
) : GalleryDbSourceApi {
    /**
     * Starts empty and is replaced wholesale after each download-record write, so collectors see
     * the latest full list rather than individual changes.
     */
    private val _assetDownloadStatus =
        MutableStateFlow<List<AssetDownloadStatusRepositoryModel>>(emptyList())
    private val assetDownloadStatus: SharedFlow<List<AssetDownloadStatusRepositoryModel>> =
        _assetDownloadStatus.asSharedFlow()

    /**
     * One holder for each kreator id looked up; insert and update re-read each of them.
     */
    private val kreatorHoldersById = ConcurrentHashMap<String, MutableStateFlow<KreatorRepositoryModel>>()

    private val _allKreators =
        MutableStateFlow<List<KreatorRepositoryModel>>(emptyList())
    private val allKreators: SharedFlow<List<KreatorRepositoryModel>> = _allKreators.asSharedFlow()

    override suspend fun getAllAssetDownloadStatus(): Flow<List<AssetDownloadStatusRepositoryModel>> {
        // Loading before returning means the first value a collector gets comes from the table,
        // not the empty initial list.
        _assetDownloadStatus.emit(downloadedAssetDao.getAll().map { it.toAssetDownloadStatusRepositoryModel() })
        return assetDownloadStatus.distinctUntilChanged()
    }

    override suspend fun insertAssetDownloadStatus(
        assetId: String,
        packId: String,
        url: String,
        status: String,
        processId: Long,
        imageUrl: String,
        author: String,
        description: String,
        name: String
    ) {
        // Arguments are positional in the model's constructor order, where processId comes before
        // status, unlike this method's parameter order.
        downloadedAssetDao.insert(
            AssetDownloadStatusModel(
                assetId,
                packId,
                url,
                processId,
                status,
                imageUrl,
                author,
                description,
                name
            )
        )
        // Re-reading the whole table keeps the shared list equal to whatever the DAO actually
        // stored after the insert.
        _assetDownloadStatus.emit(downloadedAssetDao.getAll().map { it.toAssetDownloadStatusRepositoryModel() })
    }

    override suspend fun updateAssetDownloadStatus(
        assetId: String,
        packId: String,
        url: String,
        status: String,
        processId: Long,
        imageUrl: String,
        author: String,
        description: String,
        name: String
    ) {
        downloadedAssetDao.update(
            AssetDownloadStatusModel(
                assetId,
                packId,
                url,
                processId,
                status,
                imageUrl,
                author,
                description,
                name
            )
        )
        _assetDownloadStatus.emit(downloadedAssetDao.getAll().map { it.toAssetDownloadStatusRepositoryModel() })
    }

    override suspend fun getAssetDownloadStatusByProcessId(processId: Long): Flow<AssetDownloadStatusRepositoryModel> {
        val model = downloadedAssetDao.getByProcessId(processId).toAssetDownloadStatusRepositoryModel()
        // The flow is created here and held nowhere else, so it emits this single snapshot and no
        // later update reaches it.
        return MutableStateFlow(model).asSharedFlow().distinctUntilChanged()
    }

    override suspend fun findKreatorById(kreatorId: String): Flow<KreatorRepositoryModel> {
        val model = kreatorsDao.getKreatorById(kreatorId).toKreatorRepositoryModel()
        // getOrPut keeps the first holder for an id, so all callers asking for that id share one
        // flow. Assigning value afterwards pushes the fresh read into a holder that already
        // existed. For example, a second lookup of the same id reuses the first holder and updates
        // its collectors.
        val holder = kreatorHoldersById.getOrPut(kreatorId) { MutableStateFlow(model) }
        holder.value = model
        return holder.asSharedFlow().distinctUntilChanged()
    }

    override suspend fun getAllKreators(): Flow<List<KreatorRepositoryModel>> {
        _allKreators.emit(kreatorsDao.getAll().map { it.toKreatorRepositoryModel() })
        return allKreators.distinctUntilChanged()

    }

    /**
     * The input is expected to be a JSON array of kreator objects, and the parsed list goes
     * straight to insertAll.
     */
    override suspend fun insertAllKreators(kreators: String) {
        // Gson needs the full generic type to deserialize the list
        val kreatorsByType: Type = object: TypeToken<List<KreatorModel>>() {}.type

        kreatorsDao.insertAll(gson.fromJson(kreators, kreatorsByType))
        refreshKreators()
    }

    /**
     * The list is refreshed first, then each held id is re-read one at a time. Ids never looked up
     * through findKreatorById have no holder, so they are not re-read.
     */
    private suspend fun refreshKreators() {
        _allKreators.emit(kreatorsDao.getAll().map { it.toKreatorRepositoryModel() })
        for ((id, holder) in kreatorHoldersById) {
            holder.value = kreatorsDao.getKreatorById(id).toKreatorRepositoryModel()
        }
    }

    override suspend fun updateKreator(json: String) {
        // The input is expected to be a single kreator JSON object.
        val kreator: Type = object: TypeToken<KreatorModel>(){}.type

        kreatorsDao.update(gson.fromJson(json, kreator))
        refreshKreators()
    }
}
