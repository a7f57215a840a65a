/*
 * Implements the package-management data source against the konsole API. Each suspend method sends
 * one request through makeAuthorizedCall, maps the response into a repository model and writes it
 * into a MutableStateFlow kept for that method. It then returns a read-only, distinct view of that
 * flow. The package list and package details are also cached through kreatorPackageDao, and asset
 * deletion also removes the local row through packageAssetDao. Each flow is an instance field, so
 * every caller of one method shares it, and a collector from an earlier call also receives later
 * results. Failures are logged with Timber and rethrown, so a failed call returns no flow.
 */
package org.lansaza.api.data.konsole.packages

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.lansaza.api.KonsoleApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.KreatorPackageColors
import org.lansaza.api.model.KreatorPackageUpdateModel
import org.lansaza.api.model.toAssetRepositoryModel
import org.lansaza.api.model.toKeystoreDownloadUrlRepositoryModel
import org.lansaza.api.model.toKreatorPackageDbModel
import org.lansaza.api.model.toKreatorPackagesRepositoryModel
import org.lansaza.api.model.toUrlImgResponseRepositoryModel
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import timber.log.Timber

/**
 * Of the base class, only makeAuthorizedCall is used here, and it passes each lambda a bearer
 * value as it. The constructor hands the base class the API's refresh call as a method reference
 * and lambdas that read and write the Firebase access and refresh tokens stored in prefs.
 */
internal class KreatorPackagesSourceImpl @Inject constructor(
    private val konsoleApiService: KonsoleApiService,
    private val prefs: PreferencesSourceApi,
    private val kreatorPackageDao: KreatorPackageDao,
    private val packageAssetDao: PackageAssetDao,

    ) : KreatorPackagesSourceApi, BaseAuthSourceImpl(
    tokenRefresher = konsoleApiService::refreshToken,
    prefs = prefs,
    accessTokenProvider = { prefs.getFirebaseAccessToken() },
    accessTokenSaver = { prefs.saveFirebaseAccessToken(it) },
    refreshTokenProvider = { prefs.getFirebaseRefreshToken() },
    refreshTokenSaver = { prefs.saveFirebaseRefreshToken(it) },
) {

    // Each pair below follows one pattern: the private mutable state holds the latest result of
    // one method, and the asSharedFlow view is what that method returns, so outside code can
    // collect but not emit. Because it is a StateFlow, a new collector first receives the current
    // value, which is the default given here until a call succeeds.
    private val _kreatorPackagesFlow = MutableStateFlow(listOf<KreatorPackageRepositoryModel>())
    private val kreatorPackagesFlow = _kreatorPackagesFlow.asSharedFlow()

    private val _createPackageFlow = MutableStateFlow(KreatorPackageRepositoryModel())
    private val createPackageFlow = _createPackageFlow.asSharedFlow()

    private val _createAssetFlow = MutableStateFlow(AssetRepositoryModel())
    private val createAssetFlow = _createAssetFlow.asSharedFlow()

    private val _getPackageAssets = MutableStateFlow(listOf<AssetRepositoryModel>())
    private val getPackageAssets = _getPackageAssets.asSharedFlow()

    private val _getPackageDetails = MutableStateFlow(KreatorPackageRepositoryModel())
    private val getPackageDetails = _getPackageDetails.asSharedFlow()

    // The Boolean results start false and are only ever set to true. After the first success they
    // stay true for the life of this instance, and a repeat success sets an equal value that
    // existing collectors do not receive again.
    private val _updatePackageInfo = MutableStateFlow(false)
    private val updatePackageInfo = _updatePackageInfo.asSharedFlow()

    private val _uploadPackIcon = MutableStateFlow(UrlImgResponseRepositoryModel())
    private val uploadPackIcon = _uploadPackIcon.asSharedFlow()

    private val _uploadPackBanner = MutableStateFlow(UrlImgResponseRepositoryModel())
    private val uploadPackBanner = _uploadPackBanner.asSharedFlow()

    private val _updatePackAsset = MutableStateFlow(false)
    private val updatePackAsset = _updatePackAsset.asSharedFlow()

    private val _deleteAsset = MutableStateFlow(false)
    private val deleteAsset = _deleteAsset.asSharedFlow()

    private val _publishPackage = MutableStateFlow(false)
    private val publishPackage = _publishPackage.asSharedFlow()

    private val _unpublishPackage = MutableStateFlow(false)
    private val unpublishPackage = _unpublishPackage.asSharedFlow()

    private val _deletePackage = MutableStateFlow(false)
    private val deletePackage = _deletePackage.asSharedFlow()

    private val _createWallpAset = MutableStateFlow(AssetRepositoryModel())
    private val createWallpAset = _createWallpAset.asSharedFlow()

    private val _apkDownloadUrl = MutableStateFlow(KeystoreDownloadUrlRepositoryModel(""))
    private val apkDownloadUrl = _apkDownloadUrl.asSharedFlow()

    // Fetches all packages and caches them with insertAll before publishing the mapped list. If
    // the cache write throws, the flow keeps its previous list.
    override suspend fun getKreatorPackages(): Flow<List<KreatorPackageRepositoryModel>> = try {

        val packages = makeAuthorizedCall {
            konsoleApiService.getKreatorPackages(
                it
            )
        }

        kreatorPackageDao.insertAll(packages.map { it.toKreatorPackageDbModel() })


        _kreatorPackagesFlow.emit(packages.map { it.toKreatorPackagesRepositoryModel() })

        // A StateFlow already drops a value equal to its current one, so two fetches that return
        // identical lists reach a collector only once.
        kreatorPackagesFlow.distinctUntilChanged()
    } catch (ex: Exception) {
        // Logged at debug level and rethrown unchanged, so the caller still decides how to handle
        // the failure.
        Timber.d(ex)
        throw ex
    }

    // Creates a package from a name alone. The result is not written to kreatorPackageDao, so the
    // cache only holds it after a later list or details fetch.
    override suspend fun createPackage(name: String): Flow<KreatorPackageRepositoryModel> =
        try {
            val model = makeAuthorizedCall {
                konsoleApiService.createPackage(
                    bearer = it,
                    name = name
                )
            }


            _createPackageFlow.emit(model.toKreatorPackagesRepositoryModel())

            createPackageFlow.distinctUntilChanged()
        } catch (ex: Exception) {
            Timber.d(ex)
            throw ex
        }

    // Uploads a wallpaper as two multipart parts: the image under the form name "file" and its
    // thumbnail under "thumb", each with its own mime type.
    override suspend fun createAssetWallpaper(
        file: File, fileName: String, mimeType: String,
        thumb: File, thumbName: String, thumbMimeType: String,
        packageId: String
    ): Flow<AssetRepositoryModel> = try {
        // toMediaTypeOrNull returns null for a string it cannot parse, and the part is then built
        // with no content type instead of failing here.
        val requestFileContent: RequestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())

        val formData1 =
            MultipartBody.Part.createFormData(
                "file", fileName,
                requestFileContent
            )

        val requestFileContent2: RequestBody = thumb.asRequestBody(thumbMimeType.toMediaTypeOrNull())
        val formData2 =
            MultipartBody.Part.createFormData("thumb", thumbName, requestFileContent2)


        // The result goes to its own flow, separate from the one createAsset uses, so the two
        // kinds of asset creation never overwrite each other.
        val model = makeAuthorizedCall {
            konsoleApiService.createAssetWallPaper(
                bearer = it,
                packageId = packageId,
                file = formData1, thumb = formData2
            )
        }


        _createWallpAset.emit(model.toAssetRepositoryModel())

        createWallpAset.distinctUntilChanged()
    } catch (ex: Exception) {
        Timber.d(ex)
        throw ex
    }

    // Uploads a generic asset as one part named "zip" with the fixed type
    // application/octet-stream, whatever the file holds.
    override suspend fun createAsset(file: File, fileName: String, packageId: String): Flow<AssetRepositoryModel> =
        try {
            val requestFileContent: RequestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

            val formData =
                MultipartBody.Part.createFormData("zip", fileName,
                                                  requestFileContent)

            val model = makeAuthorizedCall {
                konsoleApiService.createAsset(
                    it,
                    packageId, formData
                )
            }

            _createAssetFlow.emit(model.toAssetRepositoryModel())

            createAssetFlow.distinctUntilChanged()
        } catch (ex: Exception) {
            // This logs only the exception's string form, not the throwable itself, so no stack
            // trace is attached.
            Timber.d("CreateAsset: $ex")
            throw ex
        }

    // All package ids share one flow. Fetching the assets of package B replaces the list a
    // collector got for package A. The assets are not cached in packageAssetDao here.
    override suspend fun getPackageAssets(packageId: String): Flow<List<AssetRepositoryModel>> =
        try {

            val assets = makeAuthorizedCall { konsoleApiService.getPackageAssets(it, packageId) }

            _getPackageAssets.emit(assets.map { it.toAssetRepositoryModel() })

            getPackageAssets.distinctUntilChanged()
        } catch (ex: Exception) {
            Timber.e(ex)
            throw ex
        }

    override suspend fun getPackageDetails(packageId: String): Flow<KreatorPackageRepositoryModel> =
        try {
            val model = makeAuthorizedCall {
                konsoleApiService.getPackageDetails(
                    it, packageId
                )
            }
            // The single package is upserted into the cache before the details are published, so
            // the local row matches what collectors receive.
            kreatorPackageDao.updateOrCreate(model.toKreatorPackageDbModel())

            _getPackageDetails.emit(model.toKreatorPackagesRepositoryModel())

            getPackageDetails.distinctUntilChanged()
        } catch (ex: Exception) {
            Timber.e(ex)
            throw ex
        }

    // Builds the update body from the flat arguments. The two colors are nested in
    // KreatorPackageColors, apkAppId travels under the field appId, and both apkAppId and
    // keystoreId may be null.
    override suspend fun updatePackageInfo(
        packageId: String, name: String, description: String, darkColor: String, lightColor: String,
        apkAppId: String?, keystoreId: String?
    ): Flow<Boolean> = try {

        val model = KreatorPackageUpdateModel(
            name = name,
            description = description,
            colors = KreatorPackageColors(dark = darkColor, light = lightColor),
            keystoreId = keystoreId, appId = apkAppId
        )

        // The response value is ignored. Reaching the emit only means the call returned without
        // throwing.
        makeAuthorizedCall {
            konsoleApiService.updatePackageDetails(
                bearer = it,
                packageId = packageId,
                model = model
            )
        }

        _updatePackageInfo.emit(true)

        updatePackageInfo.distinctUntilChanged()
    } catch (ex: Exception) {
        Timber.e(ex)
        throw ex
    }

    // This always calls uploadPackageIcon. It sends the file as the plain request body, not as a
    // multipart part.
    override suspend fun uploadPackImage(packageId: String, file: File, mimeType: String): Flow<UrlImgResponseRepositoryModel> {
        // The File appears in the log through its toString, which is its path.
        Timber.d("uploadPackImage: $packageId $file type:$mimeType")
        return try {
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())

            val model = makeAuthorizedCall {
                konsoleApiService.uploadPackageIcon(
                    bearer = it, packageId = packageId, body = requestFile
                )
            }

            _uploadPackIcon.emit(model.toUrlImgResponseRepositoryModel())

            uploadPackIcon.distinctUntilChanged()
        } catch (ex: Exception) {
            Timber.e(ex)
            throw ex
        }
    }

    // Works like uploadPackImage but calls uploadPackageBanner and publishes on a separate flow,
    // so icon and banner results never mix.
    override suspend fun uploadPackBanner(packageId: String, file: File, mimeType: String): Flow<UrlImgResponseRepositoryModel> {
        Timber.d("uploadPackBanner: $packageId $file type:$mimeType")
        return try {
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())

            val model = makeAuthorizedCall {
                konsoleApiService.uploadPackageBanner(
                    bearer = it, packageId = packageId, body = requestFile
                )
            }

            _uploadPackBanner.emit(model.toUrlImgResponseRepositoryModel())

            uploadPackBanner.distinctUntilChanged()
        } catch (ex: Exception) {
            Timber.e(ex)
            throw ex
        }
    }

    // The asset id is sent twice: as the path argument and inside the AssetModel body.
    override suspend fun updatePackAsset(
        assetId: String, name: String,
        description: String,
    ): Flow<Boolean> = try {

        val model = AssetModel(
            id = assetId,
            name = name,
            description = description
        )

        makeAuthorizedCall {
            konsoleApiService.updatePackageAsset(
                bearer = it,
                assetId = assetId,
                body = model
            )
        }

        _updatePackAsset.emit(true)

        updatePackAsset.distinctUntilChanged()
    } catch (ex: Exception) {
        Timber.e(ex)
        throw ex
    }

    override suspend fun deleteAsset(assetId: String): Flow<Boolean> {
        // The local row is removed before the server call and outside the try. It stays removed if
        // the call throws, and a DAO error propagates without being logged here.
        packageAssetDao.deleteById(assetId)

        Timber.d("assets Id = $assetId")

        return try {
            makeAuthorizedCall {
                konsoleApiService.deleteAsset(
                    bearer = it,
                    assetId = assetId
                )
            }

            _deleteAsset.emit(true)

            deleteAsset.distinctUntilChanged()
        } catch (ex: Exception) {
            Timber.e(ex)
            throw ex
        }
    }

    // Publish and unpublish write separate flows, so after a publish followed by an unpublish both
    // report true. Neither updates the package cached in kreatorPackageDao.
    override suspend fun publishPackage(packageId: String): Flow<Boolean> = try {
        makeAuthorizedCall {
            konsoleApiService.publishPackage(
                bearer = it, packageId = packageId
            )
        }

        _publishPackage.emit(true)

        publishPackage.distinctUntilChanged()
    } catch (ex: Exception) {
        Timber.e(ex)
        throw ex
    }

    override suspend fun unpublishPackage(packageId: String): Flow<Boolean> = try {

        makeAuthorizedCall {
            konsoleApiService.unpublishPackage(
                bearer = it, packageId = packageId
            )
        }

        _unpublishPackage.emit(true)

        unpublishPackage.distinctUntilChanged()
    } catch (ex: Exception) {
        Timber.e(ex)
        throw ex
    }

    // Fetches the package's APK download link and publishes it as a
    // KeystoreDownloadUrlRepositoryModel.
    override suspend fun getApkDownloadUrl(packageId: String): Flow<KeystoreDownloadUrlRepositoryModel> = try {
        val model = makeAuthorizedCall {
            konsoleApiService.getApkDownloadUrl(
                it,
                packageId
            )
        }

        _apkDownloadUrl.emit(model.toKeystoreDownloadUrlRepositoryModel())

        apkDownloadUrl.distinctUntilChanged()
    } catch (ex: Exception) {
        Timber.e(ex)
        throw ex
    }

    // Deletes the package on the server only. Any row cached by getKreatorPackages or
    // getPackageDetails stays in kreatorPackageDao.
    override suspend fun deletePackage(packageId: String): Flow<Boolean> = try {

        makeAuthorizedCall {
            konsoleApiService.deletePackage(
                bearer = it,
                packageId = packageId,
            )
        }

        _deletePackage.emit(true)

        deletePackage.distinctUntilChanged()
    } catch (ex: Exception) {
        Timber.e(ex)
        throw ex
    }


}
