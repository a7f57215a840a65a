/*
 * Adapts the gallery database source to the domain repository contract: read methods take a flow
 * from GalleryDbSourceApi and convert each emitted database model into its domain model, while
 * write methods forward their arguments to the matching source call. Every method except
 * insertAllKreators runs inside supervisorScope. No state is held besides the injected source, so
 * calls need no fixed order.
 */
package org.lansaza.data.repository.gallery.db

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.gallery.db.GalleryDbSourceApi
import org.lansaza.data.model.gallery.toAssetDownloadStatusDomainModel
import org.lansaza.data.model.gallery.toKreatorDomainModel
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi
import org.lansaza.domain.model.gallery.AssetDownloadStatusDomainModel
import org.lansaza.domain.model.gallery.KreatorDomainModel

/**
 * Gallery database data repository implementation.
 * Wraps the gallery's database api for use in the domain layer.
 *
 * @property galleryDbSourceApi Service api for handling database operations within the gallery's database.
 * */
class GLRDbRepositoryImpl @Inject constructor(
    private val galleryDbSourceApi: GalleryDbSourceApi
) : GLRDbRepositoryApi {

    /**
     * The conversion is lazy: supervisorScope returns the new flow at once, and each emitted list
     * is mapped element by element only when a collector subscribes, so an empty list stays empty.
     */
    override suspend fun getAllAssetDownloadStatus(): Flow<List<AssetDownloadStatusDomainModel>> = supervisorScope {
        galleryDbSourceApi.getAllAssetDownloadStatus().let { request ->
            request.map { list -> list.map { it.toAssetDownloadStatusDomainModel() } }
        }
    }

    override suspend fun insertAssetDownloadStatus(
        assetId: String,
        packId: String,
        url: String,
        processId: Long,
        status: String,
        imageUrl: String,
        author: String,
        type: String,
        name: String
    ) = supervisorScope {
        // The source takes status before processId, the reverse of this method's parameter order,
        // so the two are swapped here when passed on.
        galleryDbSourceApi.insertAssetDownloadStatus(assetId, packId, url, status, processId, imageUrl, author, type, name)
    }

    override suspend fun getAssetDownloadStatusByProcessId(processId: Long): Flow<AssetDownloadStatusDomainModel> = supervisorScope {
        galleryDbSourceApi.getAssetDownloadStatusByProcessId(processId).let { request ->
            request.map { status -> status.toAssetDownloadStatusDomainModel() }
        }
    }

    override suspend fun updateAssetDownloadStatus(
        assetId: String,
        packId: String,
        url: String,
        status: String,
        processId: Long,
        imageUrl: String,
        author: String,
        type: String,
        name: String
    ) = supervisorScope {
        galleryDbSourceApi.updateAssetDownloadStatus(
            assetId,
            packId,
            url,
            status,
            processId,
            imageUrl,
            author,
            type,
            name
        )
    }

    /**
     * Each emission of the source flow for this id becomes one domain model; what is emitted when
     * no row matches is up to the source.
     */
    override suspend fun findKreatorById(kreatorId: String): Flow<KreatorDomainModel> = supervisorScope {
        galleryDbSourceApi.findKreatorById(kreatorId).let { result ->
            result.map { kreator -> kreator.toKreatorDomainModel() }
        }
    }

    override suspend fun getAllKreators(): Flow<List<KreatorDomainModel>> = supervisorScope {
        galleryDbSourceApi.getAllKreators().let { result ->
            result.map { kreators -> kreators.map { it.toKreatorDomainModel() } }
        }
    }

    /**
     * The kreators string is handed to the source unchanged, without supervisorScope, just as
     * updateKreator passes its json through.
     */
    override suspend fun insertAllKreators(kreators: String) {
        galleryDbSourceApi.insertAllKreators(kreators)
    }

    override suspend fun updateKreator(json: String) = supervisorScope {
        galleryDbSourceApi.updateKreator(json)
    }

}
