/*
 * Drives the screen for a single package. In init it loads the package's details using an id taken
 * from saved state. It turns each loaded package into screen state: publish button status, APK
 * info, validation messages and whether an APK build is still pending. Publish, unpublish, delete
 * and APK download each follow the same path: set status to LOADING, launch a use case flow in
 * viewModelScope under errorHandler, then update state or emit an effect on each emission.
 * Upstream flow failures go through onNetworkError. The packId field is written once in init and
 * read again by ReloadList and isBuildingApk.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.domain.packages.DeletePackage
import org.lansaza.domain.packages.GetApkDownloadUrl
import org.lansaza.domain.packages.GetPackageDetails
import org.lansaza.domain.packages.PublishPackage
import org.lansaza.domain.packages.UnpublishPackage
import org.lansaza.domain.prefs.GetPackageLastUpdate
import org.lansaza.konsole.BuildConfig
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Effect
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Event
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.PublishButtonState
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.State
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Status
import timber.log.Timber

/**
 * The injected context is used only for validation strings. downloadApk uses the context that
 * arrives with the OnApkDownload event instead.
 */
class KustomKonsolePackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val getPackageDetails: GetPackageDetails,
    private val publishPackage: PublishPackage,
    private val unpublishPackage: UnpublishPackage,
    private val deletePackage: DeletePackage,
    private val getApkDownloadUrl: GetApkDownloadUrl,
    private val getPackageLastUpdate: GetPackageLastUpdate
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Catches exceptions that escape a flow's catch operator, such as those thrown inside a
     * collect block. Like onNetworkError, it resets status to IDLE and emits OnNetworkError.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        setState { copy(status = Status.IDLE) }
        setEffect { Effect.OnNetworkError }
    }

    /**
     * Stays null when the saved state has no packIdParam entry. In that case ReloadList does
     * nothing and isBuildingApk looks up the last update under an empty id.
     */
    private var packId: String? = null

    init {
        // Details load only when the state holds no pack. If the key is absent, no request is made
        // and status keeps its initial value.
        if (viewState.value.pack == null) {
             savedStateHandle.get<String>(packIdParam)?.let { id ->
                packId = id
                getPackageDetails(id)
            }
        }
    }

    /**
     * Each non-null package emitted replaces the screen state through emitPackData. A null
     * emission changes nothing, so status stays LOADING until a package or an error arrives.
     */
    private fun getPackageDetails(packId: String) {
        Timber.e("Reloading details!")
        setState { copy(status = Status.LOADING) }
        
        viewModelScope.launch(errorHandler) {
            // Upstream failures are handled by catch here and never reach errorHandler. This path
            // resets the status through onNetworkError.
            getPackageDetails.execute(packId)
                .catch { onNetworkError() }
                .collect { pack ->
                    pack?.let { emitPackData(it) }
                }
        }
    }
    
    /**
     * Validation runs first, and any error forces the building flag to false without reading
     * timestamps. With no errors and no APK, the empty timestamp passed on is blank, so
     * isBuildingApk returns true.
     */
    private suspend fun emitPackData(pack: KreatorPackageDomainModel) {
        val validationErrors = validatePackRequirements(pack)
        val isBuilding = if (validationErrors.isNotEmpty()) {
            false
        } else {
            isBuildingApk(pack.apk?.timestamp ?: "")
        }
        setState {
            copy(
                status = Status.IDLE,
                pack = pack,
                publishButtonState = pack.getStatus(),
                apkVersion = pack.apk?.version,
                apkFileName = pack.apk?.filename,
                hasApkBuildInProgress = isBuilding,
                errorMessages = validationErrors
            )
        }
    }
    
    /**
     * Maps the server status text to a button state. Any text other than the three listed,
     * including null, falls back to PUBLISH.
     */
    fun KreatorPackageDomainModel.getStatus(): PublishButtonState {
        return when (this.status) {
            "Draft" -> PublishButtonState.PUBLISH
            "Published" -> PublishButtonState.PUBLISHED
            "PendingApproval" -> PublishButtonState.PUBLISHING
            else -> PublishButtonState.PUBLISH 
        }
    }

    companion object {
        /**
         * Key used to read the package id from SavedStateHandle in init.
         */
        val packIdParam = "packId"
    }

    /**
     * The last two arguments come from BuildConfig, so those flags are fixed per build.
     */
    override fun setInitialState() = State(
        Status.IDLE,
        null,
        PublishButtonState.PUBLISH,
        0,
        false,
        false,
        false,
        BuildConfig.REVIEWS_ENABLED,
        BuildConfig.PUBLISH_ENABLED
    )

    /**
     * The confirm events close their popup before starting the network call, so the dialog is gone
     * while status shows LOADING.
     */
    override fun handleEvents(event: Event) {
        when (val e = event) { 
            is Event.OnMenuToggle -> setState { copy(popupMenuControl = !popupMenuControl) }
            is Event.OnUnpublish -> setState { copy(unpublishPopup = true) }
            is Event.OnPublish -> publishPackage()
            is Event.OnUnpublishCanceled -> setState { copy(unpublishPopup = false) }
            is Event.OnUnpublishConfirmed -> {
                 setState { copy(unpublishPopup = false) }
                 unpublishPackage()
            }
            is Event.OnDeletePack -> setState { copy(deletePackPopup = true) }
            is Event.OnDeletePackCanceled -> setState { copy(deletePackPopup = false) }
            is Event.OnDeletePackConfirmed -> {
                 setState { copy(deletePackPopup = false) }
                 deletePackage()
            }
            is Event.ReloadList -> packId?.let { getPackageDetails(it) }
            is Event.OnApkDownload -> retrieveApkDownloadUrl(e.context, e.filename)
        }
    }

    /**
     * Shared failure path for every use case flow in this class.
     */
    private fun onNetworkError() {
        setState { copy(status = Status.IDLE) }
        setEffect { Effect.OnNetworkError }
    }

    /**
     * Returns without any state change when there is no loaded pack or it has no id. On success
     * the button is set to PUBLISH locally and details are not reloaded.
     */
    private fun unpublishPackage() {
        val pack = viewState.value.pack ?: return
        val id = pack.id ?: return 
        
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            unpublishPackage.execute(id)
                .catch { onNetworkError() }
                .collect {
                    setState { copy(status = Status.IDLE, publishButtonState = PublishButtonState.PUBLISH) }
                    setEffect { Effect.OnUnpublishSuccess }
                }
        }
    }

    /**
     * Success only emits OnNavigateBack. Status is left at LOADING because the screen is expected
     * to leave.
     */
    private fun deletePackage() {
         val pack = viewState.value.pack ?: return
         val id = pack.id ?: return
         
         setState { copy(status = Status.LOADING) }
         viewModelScope.launch(errorHandler) {
             deletePackage.execute(id)
                 .catch { onNetworkError() }
                 .collect { setEffect { Effect.OnNavigateBack } }
         }
    }

    private fun publishPackage() {
        val pack = viewState.value.pack
        // The asset check applies only to a non-null pack; for example, all five counts at 0 logs
        // and returns. A null pack passes this check and stops at the id check below.
        if (pack != null && pack.klckNum == 0 && pack.klwpNum == 0 && pack.kompNum == 0 && pack.kwgtNum == 0 && pack.kwchNum == 0) {
            Timber.d("There are no assets")
            return
        }
        val id = pack?.id ?: return
    
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            publishPackage.execute(id)
                .catch { onNetworkError() }
                .collect {
                    // PUBLISHING is the same state that getStatus gives for "PendingApproval", so
                    // the button matches what a reload would show.
                    setState { copy(status = Status.IDLE, publishButtonState = PublishButtonState.PUBLISHING) }
                    setEffect { Effect.OnPackagePublished }
                }
        }
    }

    /**
     * Each emitted URL sets status to IDLE, emits OnApkDownloadStarted, then enqueues the
     * download.
     */
    private fun retrieveApkDownloadUrl(context: Context, filename: String) {
        val pack = viewState.value.pack ?: return
        val id = pack.id ?: return

        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            getApkDownloadUrl.execute(id)
                .catch { onNetworkError() }
                .collect { downloadUrlDomainModel ->
                    setState { copy(status = Status.IDLE) }
                    setEffect { Effect.OnApkDownloadStarted }
                    downloadApk(context, downloadUrlDomainModel.url, filename)
                }
        }
    }

    /**
     * The download is enqueued with the system DownloadManager into the public Downloads
     * directory, using fileName both as the file name and as the notification title. If
     * getSystemService returns null, nothing is enqueued and no error is raised.
     */
    private fun downloadApk(context: Context, url: String, fileName: String) {
        val sysService = context.getSystemService(DownloadManager::class.java)
        val uri = Uri.parse(url.trim())
        Timber.d("Uri: $uri, Url: $url")
        val request = DownloadManager.Request(uri).apply {
            setMimeType("application/octet-stream")
            // Both mobile and Wi-Fi networks are allowed for the download.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(fileName)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        sysService?.enqueue(request)
    }
    
    /**
     * The result depends on the APK timestamp. A blank timestamp gives true. A timestamp that does
     * not match the pattern gives false, and so does a missing stored last update. Otherwise the
     * two instants are compared.
     */
    private suspend fun isBuildingApk(apkTimestamp: String?): Boolean {
        if (apkTimestamp.isNullOrBlank()) return true
        // The expected text is a full month name, day, year, the literal word at, a 12-hour time
        // with seconds and AM/PM, then a zone, parsed with US locale.
        val formatter = DateTimeFormatter.ofPattern("MMMM d, yyyy 'at' h:mm:ss a z", Locale.US)
        val instant = try {
            // Narrow no-break spaces are normalized to plain spaces before parsing
            val normalized = apkTimestamp.replace('\u202F', ' ')
            ZonedDateTime.parse(normalized, formatter).toInstant()
        } catch (e: DateTimeParseException) {
            return false
        }
    
        // A null packId becomes an empty string here, so the lookup still runs.
        val packageId = packId.orEmpty()
        val lastUpdateUtcString = getPackageLastUpdate.execute(packageId) ?: return false
        return try {
            Timber.d("Checking update: $lastUpdateUtcString < $apkTimestamp")
            // The stored value has no zone, so it is read as UTC. For example, a stored 12:00:05
            // against an APK built at 12:00:00 UTC on the same day gives true.
            val updateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val updateInstant = LocalDateTime.parse(lastUpdateUtcString, updateFormatter)
                .atZone(ZoneId.of("UTC"))
                .toInstant()
            // Only true when the stored update is strictly later than the APK timestamp, so a new
            // build is still pending; equal instants give false.
            updateInstant.isAfter(instant)
        } catch (e: DateTimeParseException) {
            false
        }
    }
    
    /**
     * Every check runs and adds its message in order, so the list can hold several errors at once.
     * An empty list means the pack is ready for an APK build.
     */
    private fun validatePackRequirements(pack: KreatorPackageDomainModel): List<String> {
        val validationErrors = mutableListOf<String>()
        if (pack.iconUrl.isNullOrBlank()) {
            validationErrors.add(context.getString(R.string.apk_error_icon_required))
        }
        // Covers both a missing keystore and a keystore whose id is null or blank.
        if (pack.keystore?.id.isNullOrBlank()) {
            validationErrors.add(context.getString(R.string.apk_error_keystore_required))
        }
        
        // Validate packageId format (must be at least two parts separated by dots, e.g., com.example)
        val packageId = pack.appId
        if (packageId.isNullOrBlank()) {
            validationErrors.add(context.getString(R.string.apk_error_package_id_required))
        } else {
            // Each segment must start with a lowercase letter, followed by lowercase letters,
            // digits or underscores. For example, "com.example" passes, while "example",
            // "Com.example", "com.1x" and "com..x" fail.
            val packageIdRegex = Regex("^[a-z][a-z0-9_]*(?:\\.[a-z][a-z0-9_]*)+$")
            if (!packageId.matches(packageIdRegex)) {
                validationErrors.add(context.getString(R.string.apk_error_package_id_invalid))
            }
        }
        
        // These are the same five counts that publishPackage checks before publishing.
        val totalAssets = pack.klwpNum + pack.kwgtNum + pack.kompNum + pack.klckNum + pack.kwchNum
        if (totalAssets == 0) {
            validationErrors.add(context.getString(R.string.apk_error_assets_required))
        }
        
        return validationErrors
    }
}
