/*
 * Fetches gallery packages, package details, assets, download links, bookmarks and creator
 * packages through GalleryApiService, and keeps the latest result of each kind in its own
 * MutableStateFlow. Every get method runs its request inside makeAuthorizedCall from
 * BaseAuthSourceImpl, maps the API models to repository models, emits them into the matching state
 * flow and returns a read-only view of that flow. There is one flow per result kind for each
 * instance, so a later call, such as one for another page, replaces the value that earlier
 * collectors of that flow see. The rate and bookmark methods only send requests and change no
 * stored state.
 */
package org.lansaza.api.data.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import org.lansaza.api.GalleryApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.toAssetRepositoryModel
import org.lansaza.api.model.KreatorPackageModel
import org.lansaza.api.model.toKreatorPackagesRepositoryModel
import org.lansaza.api.model.gallery.toAssetDownloadRepositoryModel
import org.lansaza.api.model.gallery.KreatorPackageDetailModel
import org.lansaza.api.model.gallery.toKreatorPackageDetailRepositoryModel
import org.lansaza.api.model.gallery.RatePackageBody
import org.lansaza.data.api.gallery.packages.GLRPackagesSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KreatorPackRepoColors
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.gallery.AssetDownloadRepositoryModel
import org.lansaza.data.model.gallery.KreatorPackageDetailRepositoryModel
import org.lansaza.data.model.gallery.KreatorRepositoryModel

import timber.log.Timber

/**
 * The base class receives the service's refreshToken function and the preferences source, and
 * makeAuthorizedCall, inherited from it, wraps every request in this class.
 */
class GLRPackagesSourceImpl(
    private val galleryApiService: GalleryApiService,
    private val preferencesSourceApi: PreferencesSourceApi
) : BaseAuthSourceImpl(
    galleryApiService::refreshToken,
    preferencesSourceApi
), GLRPackagesSourceApi {
    /**
     * Each underscore state flow is written only by the methods below, and its paired read-only
     * view is what they return. A new collector first gets the current value, which is an empty
     * list until the first fetch.
     */
    private val _packages = MutableStateFlow(emptyList<KreatorPackageRepositoryModel>())
    private val packages: SharedFlow<List<KreatorPackageRepositoryModel>> = _packages.asSharedFlow()
    private val _designersIFollowPackages = MutableStateFlow(emptyList<KreatorPackageRepositoryModel>())
    private val designersIFollowPackages: SharedFlow<List<KreatorPackageRepositoryModel>> =
        _designersIFollowPackages.asSharedFlow()
    private val _packageAssets = MutableStateFlow(emptyList<AssetRepositoryModel>())
    private val packageAssets: SharedFlow<List<AssetRepositoryModel>> = _packageAssets.asSharedFlow()
    /**
     * The empty-string model is only a starting value, because a MutableStateFlow must be created
     * with one.
     */
    private val _assetDownload = MutableStateFlow(AssetDownloadRepositoryModel(""))
    private val assetDownload: SharedFlow<AssetDownloadRepositoryModel> = _assetDownload.asSharedFlow()
    private val _bookmarkedPackages = MutableStateFlow(emptyList<KreatorPackageRepositoryModel>())
    private val bookmarkedPackages: SharedFlow<List<KreatorPackageRepositoryModel>> = _bookmarkedPackages.asSharedFlow()
    private val _kreatorPackages = MutableStateFlow(emptyList<KreatorPackageRepositoryModel>())
    private val kreatorPackages: SharedFlow<List<KreatorPackageRepositoryModel>> = _kreatorPackages.asSharedFlow()

    /**
     * Placeholder detail with blank text, zero counts and false flags, needed because a StateFlow
     * must start with a value. The first successful getPackageDetail replaces it.
     */
    private val _packageDetail = MutableStateFlow(
        KreatorPackageDetailRepositoryModel(
            "",
            KreatorRepositoryModel("", "", "", "", "", "", 0, "", false),
            "",
            "",
            "",
            "",
            "",
            KreatorPackRepoColors(null, null),
            emptyList(),
            0,
            false,
            0,
            0,
            0
        )
    )
    private val packageDetail: SharedFlow<KreatorPackageDetailRepositoryModel> = _packageDetail.asSharedFlow()

    override suspend fun getFilteredPackages(
        filter: String,
        page: Int,
        perPage: Int
    ): Flow<List<KreatorPackageRepositoryModel>> {
        // On failure the exception is logged at debug level and rethrown, so _packages keeps its
        // previous list and the caller gets the exception instead of a flow.
        try {
            // This local shadows the packages field only inside the try block.
            val packages: List<KreatorPackageModel> =
                makeAuthorizedCall { galleryApiService.getFilteredPackages(filter, page, size = perPage) }
            _packages.emit(packages.map { it.toKreatorPackagesRepositoryModel() })
        } catch (e: Exception) {
            Timber.d(e)
            throw e
        }
        // Here packages means the class field again, the shared flow, because the local went out
        // of scope with the try block.
        return packages.distinctUntilChanged()
    }

    override suspend fun getDesignersIFollowPackages(page: Int, size: Int): Flow<List<KreatorPackageRepositoryModel>> {
        // The lambda parameter is a value supplied by makeAuthorizedCall. Unlike
        // getFilteredPackages, nothing here catches, so failures propagate without being logged.
        val packages: List<KreatorPackageModel> = makeAuthorizedCall {
            galleryApiService.getDesignersIFollowPackages(
                it,
                page = page,
                size = size
            )
        }
        // A StateFlow drops a value equal to its current one, so refetching an unchanged page does
        // not notify collectors.
        _designersIFollowPackages.emit(packages.map { it.toKreatorPackagesRepositoryModel() })
        return designersIFollowPackages.distinctUntilChanged()
    }

    override suspend fun getPackageDetail(packageId: String): Flow<KreatorPackageDetailRepositoryModel> {
        val packages: KreatorPackageDetailModel =
            makeAuthorizedCall { galleryApiService.getPackageDetail(it, packageId) }
        _packageDetail.emit(packages.toKreatorPackageDetailRepositoryModel())
        return packageDetail.distinctUntilChanged()
    }

    /**
     * This request, like getAssetDownloadUrl, ignores the value makeAuthorizedCall passes to the
     * lambda.
     */
    override suspend fun getPackageAssets(packageId: String): Flow<List<AssetRepositoryModel>> {
        val assets: List<AssetModel> = makeAuthorizedCall { galleryApiService.getPackageAssets(packageId) }
        _packageAssets.emit(assets.map { it.toAssetRepositoryModel() })
        return packageAssets.distinctUntilChanged()
    }

    override suspend fun getAssetDownloadUrl(packageId: String, assetId: String): Flow<AssetDownloadRepositoryModel> {
        val result = makeAuthorizedCall { galleryApiService.getAssetDownloadLink(packageId, assetId) }
        _assetDownload.emit(result.toAssetDownloadRepositoryModel())
        return assetDownload.distinctUntilChanged()
    }

    /**
     * The rating is sent as given, with no range check here. The stored package detail is not
     * refreshed, so callers must call getPackageDetail again to see the new rating.
     */
    override suspend fun ratePackage(packageId: String, rating: Int) {
        makeAuthorizedCall {
            galleryApiService.ratePackage(
                it,
                packageId,
                RatePackageBody(rating)
            )
        }
    }

    /**
     * Neither bookmark call updates _bookmarkedPackages, so a fresh getBookmarkedPackages is
     * needed to show the change.
     */
    override suspend fun bookmarkPackage(packageId: String) {
        makeAuthorizedCall { galleryApiService.bookmarkPackage(it, packageId) }
    }

    override suspend fun unBookmarkPackage(packageId: String) {
        makeAuthorizedCall { galleryApiService.unBookmarkPackage(it, packageId) }
    }

    override suspend fun getBookmarkedPackages(page: Int, size: Int): Flow<List<KreatorPackageRepositoryModel>> {
        val packages = makeAuthorizedCall { galleryApiService.getBookmarkedPackages(it, page, size) }
        _bookmarkedPackages.emit(packages.map { it.toKreatorPackagesRepositoryModel() })
        return bookmarkedPackages.distinctUntilChanged()
    }

    override suspend fun getKreatorPackages(
        kreatorId: String, page: Int, size: Int
    ): Flow<List<KreatorPackageRepositoryModel>> {
        // A single flow serves every kreatorId, so fetching a second creator replaces the first
        // creator's list for all collectors.
        val packages = makeAuthorizedCall { galleryApiService.getKreatorPackages(it, kreatorId, page, size) }
        _kreatorPackages.emit(packages.map { it.toKreatorPackagesRepositoryModel() })
        return kreatorPackages.distinctUntilChanged()
    }
}
