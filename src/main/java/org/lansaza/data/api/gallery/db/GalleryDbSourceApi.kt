/*
 * Declares a suspending local-store contract for kreator records and asset download statuses,
 * where writes return nothing and reads return Flows of repository models. Kreator inserts and
 * updates each take a single string instead of model objects, and a download status can be read
 * back by its processId.
 */
package org.lansaza.data.api.gallery.db

import kotlinx.coroutines.flow.Flow
import org.lansaza.data.model.gallery.AssetDownloadStatusRepositoryModel
import org.lansaza.data.model.gallery.KreatorRepositoryModel

interface GalleryDbSourceApi {
    suspend fun insertAllKreators(kreators: String)
    suspend fun updateKreator(json: String)
    suspend fun getAllKreators(): Flow<List<KreatorRepositoryModel>>
    /**
     * Insert and update take the same nine fields in the same order, so adding a field means
     * changing both signatures.
     */
    suspend fun insertAssetDownloadStatus(
        assetId: String,
        packId: String,
        url: String,
        status: String,
        processId: Long,
        imageUrl: String,
        author: String,
        type: String,
        name: String
    )

    suspend fun updateAssetDownloadStatus(
        assetId: String,
        packId: String,
        url: String,
        status: String,
        processId: Long,
        imageUrl: String,
        author: String,
        type: String,
        name: String
    )

    suspend fun getAssetDownloadStatusByProcessId(processId: Long): Flow<AssetDownloadStatusRepositoryModel>

    suspend fun findKreatorById(kreatorId: String): Flow<KreatorRepositoryModel>

    suspend fun getAllAssetDownloadStatus(): Flow<List<AssetDownloadStatusRepositoryModel>>
}
