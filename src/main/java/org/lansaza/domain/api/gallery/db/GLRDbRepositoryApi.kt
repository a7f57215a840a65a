/*
 * Local storage contract for the gallery. Kreators are written from one raw string and read back
 * as flows of typed models, and single-kreator lookups may emit null. Asset download status rows
 * carry asset, package, process id, status and display fields. Insert and update take the same
 * nine fields, but status and processId swap places between them, so positional calls must follow
 * each signature.
 */
package org.lansaza.domain.api.gallery.db

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.AssetDownloadStatusDomainModel
import org.lansaza.domain.model.gallery.KreatorDomainModel

interface GLRDbRepositoryApi {

    suspend fun insertAllKreators(kreators: String)

    suspend fun getAllKreators(): Flow<List<KreatorDomainModel>>

    suspend fun findKreatorById(kreatorId: String):
        Flow<KreatorDomainModel?>

    suspend fun updateKreator(json: String)

    suspend fun getAllAssetDownloadStatus():
        Flow<List<AssetDownloadStatusDomainModel>>

    suspend fun getAssetDownloadStatusByProcessId(
        processId: Long
    ): Flow<AssetDownloadStatusDomainModel?>
    suspend fun insertAssetDownloadStatus(
        assetId: String,
        packId: String,
        url: String,
        processId: Long,
        status: String,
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
}
