/*
 * Backs the screen for editing one package: name, description, light and dark colours, icon,
 * banner, app id and signing keystore. On creation it reads the package id from saved state and
 * loads the stored detail, which becomes originalModel, the baseline that hasMadeChanges compares
 * edits against to switch the discard and update buttons on or off. handleEvents either edits
 * state directly or starts a coroutine whose flow results and failures come back through paired
 * onXResult and onXError handlers. Failures mostly go through setNetworkError, which resets status
 * and emits one shared error effect. The keystore import dialog needs a picked file and three text
 * fields before it can be confirmed.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.godaddy.android.colorpicker.HsvColor
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.api.di.BaseUrl
import org.lansaza.clean_arch_common.extension.toFile
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.db.konsole.GetDBPackageDetail
import org.lansaza.domain.keystore.GetKeystores
import org.lansaza.domain.keystore.UploadKeystore
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel
import org.lansaza.domain.packages.GetPackageDetails
import org.lansaza.domain.packages.UpdatePackageInfo
import org.lansaza.domain.packages.UploadPackBanner
import org.lansaza.domain.packages.UploadPackIcon
import org.lansaza.domain.prefs.SavePackageLastUpdate
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract
import timber.log.Timber

/**
 * baseUrl is put in front of the relative image paths returned by the icon and banner uploads,
 * joined as plain text with no separator added.
 */
class KKPackDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @BaseUrl private val baseUrl: String,
    private val updatePackageInfo: UpdatePackageInfo,
    private val uploadPackIcon: UploadPackIcon,
    private val uploadPackBanner: UploadPackBanner,
    private val getPackageDetails: GetPackageDetails,
    private val getDBPackageDetail: GetDBPackageDetail,
    private val getKeystores: GetKeystores,
    private val uploadKeystore: UploadKeystore,
    private val savePackageLastUpdate: SavePackageLastUpdate
) : BaseViewModel<KKPackDetailsContract.Event, KKPackDetailsContract.State, KKPackDetailsContract.Effect>() {

    companion object {
        /**
         * Key under which navigation supplies the package id. If it is missing, nothing is loaded,
         * packageId stays null, the icon and banner uploads return early, and an update sends an
         * empty id.
         */
        val packIdParam = "packId"
    }

    /**
     * Temp file copied from the picked keystore uri. It is kept outside the state, cleared on each
     * new pick, and required both to enable the import button and to upload.
     */
    private var selectedKeystore: File? = null

    /**
     * Handles exceptions that escape a launched coroutine without passing a flow catch, such as a
     * throwing database read or an invalid colour string in getDBPackageDetail. It logs the
     * exception and then shows the network error.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        setNetworkError()
    }

    init {
        val id = savedStateHandle.get<String>(packIdParam)
        // Without an id the screen keeps the initial state, and originalModel stays null, so
        // hasMadeChanges returns false for every edit.
        id?.let {
            setState { copy(packageId = it) }
            getDBPackageDetail(it)
        }
    }

    /**
     * The default colours here are the same values as the hex fallbacks in getDBPackageDetail, so
     * a package with no stored colours shows the same colours before and after loading.
     */
    override fun setInitialState() = KKPackDetailsContract.State(
        status = KKPackDetailsContract.Status.IDLE,
        originalModel = null,
        packageId = null,
        description = "",
        packName = "",
        colorLight = HsvColor.from(Color(0xFF3C6882)),
        colorDark = HsvColor.from(Color(0xFF65B4C8)),
        iconUrl = null,
        bannerUrl = null,
        showPickerPopup = false,
        currentColor = HsvColor.from(Color.Red),
        apkAppId = null,
        apkUploadKey = null,
        keystoreId = null,
        keystoreName = null,
        showApkPickUpPopup = false,
        keystores = null,
        showImportKeystoreDialog = false,
        keystoreAliasName = null,
        keystoreAliasPassword = null,
        keystorePassword = null,
        isKeystoreDialogImportBtnActive = false
    )

    override fun handleEvents(event: KKPackDetailsContract.Event) {
        when (event) {
            is KKPackDetailsContract.Event.OnBannerPicked -> {
                uploadPackBanner(event.iconUri, event.activity)
            }

            is KKPackDetailsContract.Event.OnColorPickClick -> {
                setState { copy(showPickerPopup = true) }
                // The picker starts from the colour being edited, and onLight records
                // which slot it is editing.
                if (event.onLight) {
                    setState { copy(currentColor = colorLight, onLight = true) }
                } else {
                    setState { copy(currentColor = colorDark, onLight = false) }
                }
            }

            is KKPackDetailsContract.Event.OnColorPickerCancelClick -> {
                setState { copy(showPickerPopup = false) }
            }

            is KKPackDetailsContract.Event.OnDarkColorSelected -> {
                // The new colour is passed in because setState has not run yet, so viewState still
                // holds the old colour. A null selectedColor makes hasMadeChanges fall back to the
                // current dark colour.
                val hasChanges = hasMadeChanges(darkColor = event.selectedColor?.toHexString())
                setState {
                    copy(
                        colorDark = event.selectedColor,
                        showPickerPopup = false,
                        isDiscardEnabled = hasChanges,
                        isUpdateEnabled = hasChanges
                    )
                }
            }

            is KKPackDetailsContract.Event.OnDescriptionChange -> {
                // Same pattern as the colour events: the pending value overrides the stale state
                // value when the change flags are computed.
                val hasChanges = hasMadeChanges(description = event.description)
                Timber.d("Changes: $hasChanges")
                setState { copy(description = event.description, isDiscardEnabled = hasChanges, isUpdateEnabled = hasChanges) }
            }

            is KKPackDetailsContract.Event.OnIconPicked -> {
                uploadPackIcon(event.iconUri, event.activity)
            }

            is KKPackDetailsContract.Event.OnLightColorSelected -> {
                val hasChanges = hasMadeChanges(lightColor = event.selectedColor?.toHexString())
                setState {
                    copy(
                        colorLight = event.selectedColor,
                        showPickerPopup = false,
                        isDiscardEnabled = hasChanges,
                        isUpdateEnabled = hasChanges
                    )
                }
            }

            is KKPackDetailsContract.Event.OnNameChange -> {
                val hasChanges = hasMadeChanges(name = event.name)
                Timber.d("Changes: $hasChanges")
                setState { copy(packName = event.name, isDiscardEnabled = hasChanges, isUpdateEnabled = hasChanges) }
            }

            is KKPackDetailsContract.Event.OnPickerColorChange -> {
                setState { copy(currentColor = event.currentColorChange) }
            }

            is KKPackDetailsContract.Event.OnSaveClick -> {
                updatePackageInfo()
            }

            is KKPackDetailsContract.Event.OnApkPackageIdChange -> {
                // Changes to the app id are checked before the state holds the new value, as with
                // the other fields.
                val hasChanges = hasMadeChanges(appId = event.value)
                // Reverse-domain style id: lowercase segments, no consecutive dots
                val hasError = Regex("^(?!.*\\.{2})[a-z]+(?:\\.[a-z]+)*[a-z]$").matches(event.value)
                // isapkIdValid takes the raw match result, and isUpdateEnabled is set only when the
                // id both differs and matches. "com.example" matches, while "com..example", "a",
                // "a1" and "app." do not.
                setState {
                    copy(
                        isDiscardEnabled = hasChanges,
                        isUpdateEnabled = hasChanges && hasError,
                        apkAppId = event.value,
                        isapkIdValid = hasError
                    )
                }
            }

            is KKPackDetailsContract.Event.OnApkUploadKeyChange -> {
                // The upload key is kept only in state. It takes no part in hasMadeChanges and is
                // not sent by updatePackageInfo, so it never changes the discard or update flags.
                setState { copy(apkUploadKey = event.value) }
            }

            KKPackDetailsContract.Event.OnApkPickUpClick -> {
                // The picker popup opens only when the keystore list arrives in onKeystoresResult,
                // not here.
                getKeystores()
            }

            is KKPackDetailsContract.Event.OnKeystoreSelected -> {
                // Both the id and the name are stored, so the screen can show the name while the
                // id is what gets saved.
                val hasChanges = hasMadeChanges(keystoreId = event.keystoreId)
                setState {
                    copy(
                        isDiscardEnabled = hasChanges,
                        isUpdateEnabled = hasChanges,
                        showApkPickUpPopup = false,
                        keystoreId = event.keystoreId,
                        keystoreName = event.keystoreName
                    )
                }
            }

            KKPackDetailsContract.Event.OnImportKeystoreRequest -> {
                // Closing the picker and opening the import dialog in one setState stops both from
                // showing at once.
                setState { copy(showApkPickUpPopup = false, showImportKeystoreDialog = true) }
            }

            KKPackDetailsContract.Event.OnImportKeystoreDialogCancel -> {
                setState { copy(showImportKeystoreDialog = false) }
            }

            KKPackDetailsContract.Event.OnImportKeystoreDialogConfirm -> {
                // The dialog closes first. uploadKeystore then does nothing, with no feedback, if
                // no file is selected or any field is blank.
                setState { copy(showImportKeystoreDialog = false) }
                uploadKeystore()
            }

            is KKPackDetailsContract.Event.OnKeystoreAliasPasswordChange -> {
                // The new password is passed in because inside the copy lambda viewState still
                // holds the old value. The check is only for null, so an empty string still
                // enables the button, while uploadKeystore later rejects blank values.
                setState {
                    copy(
                        keystoreAliasPassword = event.password,
                        isKeystoreDialogImportBtnActive = canConfirmKeystoreDialog(keystoreAliasPassword = event.password)
                    )
                }
            }

            is KKPackDetailsContract.Event.OnKeystorePasswordChange -> {
                setState {
                    copy(
                        keystorePassword = event.password,
                        isKeystoreDialogImportBtnActive = canConfirmKeystoreDialog(keystorePassword = event.password)
                    )
                }
            }

            is KKPackDetailsContract.Event.OnKeystoreAliasNameChange -> {
                setState {
                    copy(
                        keystoreAliasName = event.name,
                        isKeystoreDialogImportBtnActive = canConfirmKeystoreDialog(keystoreName = event.name)
                    )
                }
            }

            is KKPackDetailsContract.Event.OnkeystorePicked -> {
                retrieveSelectedKeystore(event.fileUri, event.activity)
            }
        }
    }

    /**
     * The previous selection is cleared first, so a failed conversion leaves no file selected. On
     * failure the state, including the shown file name, is left unchanged.
     */
    private fun retrieveSelectedKeystore(fileUri: Uri, activity: Activity) {
        selectedKeystore = null
        val file = fileUri.toFile(activity)
        if (file != null) {
            selectedKeystore = file.file
            setState {
                copy(
                    isKeystoreDialogImportBtnActive = canConfirmKeystoreDialog(),
                    importedKeystoreFileName = file.name
                )
            }
        }
    }

    /**
     * Each argument, when not null, stands in for its state field that is about to be replaced.
     * Example: alias name "key" just typed, both passwords already in state and a file picked
     * gives true. With no file picked the result is false whatever the fields hold.
     */
    private fun canConfirmKeystoreDialog(
        keystoreName: String? = null,
        keystorePassword: String? = null,
        keystoreAliasPassword: String? = null
    ): Boolean {
        return (keystoreName ?: viewState.value.keystoreAliasName) != null &&
                (keystorePassword ?: viewState.value.keystorePassword) != null &&
                (keystoreAliasPassword ?: viewState.value.keystoreAliasPassword) != null && selectedKeystore != null
    }

    /**
     * Runs only with a selected file and three non-blank fields. The null fields become "", so
     * they fail the blank check rather than being sent.
     */
    private fun uploadKeystore() {
        selectedKeystore?.let { file ->
            val name = viewState.value.keystoreAliasName ?: ""
            val password = viewState.value.keystorePassword ?: ""
            val aliasPassword = viewState.value.keystoreAliasPassword ?: ""
            if (name.isNotBlank() && password.isNotBlank() && aliasPassword.isNotBlank()) {
                setState { copy(status = KKPackDetailsContract.Status.LOADING) }
                viewModelScope.launch(errorHandler) {
                    uploadKeystore.execute(file, name, password, aliasPassword)
                        .catch { onUploadKeystoreError(it) }
                        .collect { onUploadKeystoreResult(it) }
                }
            }
        }
    }

    private fun onUploadKeystoreError(throwable: Throwable) {
        Timber.e(throwable)
        setNetworkError()
    }

    /**
     * The uploaded keystore becomes the current selection, and the change flags are recomputed.
     */
    private fun onUploadKeystoreResult(keystore: KeystoreDomainModel) {
        // The id returned by the server is compared with the original keystore, so importing
        // counts as a change unless it yields the same id.
        val hasChanges = hasMadeChanges(keystoreId = keystore.id)
        setState {
            copy(
                status = KKPackDetailsContract.Status.IDLE,
                isDiscardEnabled = hasChanges,
                isUpdateEnabled = hasChanges,
                keystoreName = keystore.name,
                keystoreId = keystore.id
            )
        }
    }

    /**
     * Each non-null argument replaces the matching state value, so callers can test a value before
     * it is stored. A null argument therefore means "use the state" and can never test a cleared
     * field. Example: original name "Pack" and state "Pack"; calling with name "Packs" returns
     * true, and calling with "Pack" returns false if no other field differs. With no originalModel
     * the result is always false.
     */
    private fun hasMadeChanges(
        name: String? = null,
        description: String? = null,
        lightColor: String? = null,
        darkColor: String? = null,
        appId: String? = null,
        keystoreId: String? = null
    ): Boolean {
        viewState.value.originalModel?.let { model ->
            val packName = (name ?: viewState.value.packName) != model.name
            val packDesc = (description ?: viewState.value.description) != model.description

            // Colours are compared as hex strings, so the toHexString output has to match the
            // format of the stored model colours, or an untouched colour counts as changed.
            val newLightColor = (lightColor ?: viewState.value.colorLight.toHexString()) != model.colors?.light
            val newDarkColor = (darkColor ?: viewState.value.colorDark.toHexString()) != model.colors?.dark
            val newAppId = (appId ?: viewState.value.apkAppId) != model.appId
            // A null state id and a model with no keystore compare equal, so both being absent
            // counts as unchanged.
            val newKeystoreId = (keystoreId ?: viewState.value.keystoreId) != model.keystore?.id

            return packName || packDesc || newLightColor || newDarkColor || newAppId || newKeystoreId
        }
        Timber.d("Original model is false")
        return false
    }

    /**
     * The banner spinner is cleared here, because setNetworkError resets only status.
     */
    private fun onUploadBannerError(throwable: Throwable) {
        Timber.e(throwable)
        setState { copy(status = KKPackDetailsContract.Status.IDLE, isBannerLoading = false) }
        setNetworkError()
    }

    /**
     * Example: a baseUrl ending in "/" with url "img/b.png" gives the base followed directly by
     * "img/b.png". A leading or missing slash is kept as it is.
     */
    private fun onUploadBannerResult(model: UrlImgResponseDomainModel) {
        setState {
            copy(
                status = KKPackDetailsContract.Status.IDLE,
                bannerUrl = "$baseUrl${model.url}",
                isBannerLoading = false
            )
        }
        setEffect { KKPackDetailsContract.Effect.OnBannerUploaded }
    }

    /**
     * The content is copied into a temp file on the calling thread before launching.
     * invokeOnCompletion deletes that file once the coroutine ends, whether it succeeds, fails or
     * returns early for a missing packId. A null input stream means nothing happens.
     */
    private fun uploadPackBanner(iconUri: Uri, activity: Activity) {
        activity.contentResolver.openInputStream(iconUri)?.use { input ->
            val file = kotlin.io.path.createTempFile().toFile()
            file.outputStream().use { output ->
                input.copyTo(output)
            }
            if (file.exists()) {
                viewModelScope.launch(errorHandler) {
                    val packId = viewState.value.packageId ?: return@launch

                    // The spinner turns on only after packId is known, so an early return never
                    // leaves it showing.
                    setState { copy(isBannerLoading = true) }
                    // Falls back to "image/jpeg" when the resolver reports no MIME type.
                    val contentType = activity.contentResolver.getType(iconUri) ?: "image/jpeg"
                    uploadPackBanner.execute(packId, file, contentType)
                        .catch { onUploadBannerError(it) }
                        .collect { onUploadBannerResult(it) }
                }.invokeOnCompletion { file.delete() }
            }
        }
    }

    private fun onUploadIconError(throwable: Throwable) {
        Timber.e(throwable)
        setState { copy(status = KKPackDetailsContract.Status.IDLE, isIconLoading = false) }
        setNetworkError()
    }

    private fun onUploadIconResult(model: UrlImgResponseDomainModel) {
        setState {
            copy(
                status = KKPackDetailsContract.Status.IDLE,
                iconUrl = "$baseUrl${model.url}",
                isIconLoading = false
            )
        }
        setEffect { KKPackDetailsContract.Effect.OnIconUploaded }
    }

    /**
     * Same flow as uploadPackBanner but for the icon, with its own loading flag, handlers and
     * effect.
     */
    private fun uploadPackIcon(iconUri: Uri, activity: Activity) {
        activity.contentResolver.openInputStream(iconUri)?.use { input ->
            val file = kotlin.io.path.createTempFile().toFile()
            file.outputStream().use { output ->
                input.copyTo(output)
            }
            if (file.exists()) {
                viewModelScope.launch(errorHandler) {
                    val packId = viewState.value.packageId ?: return@launch

                    setState { copy(isIconLoading = true) }
                    val contentType = activity.contentResolver.getType(iconUri) ?: "image/jpeg"
                    uploadPackIcon.execute(packId, file, contentType)
                        .catch { onUploadIconError(it) }
                        .collect { onUploadIconResult(it) }
                }.invokeOnCompletion { file.delete() }
            }
        }
    }

    /**
     * A failed update is logged, clears loading and emits the network-error effect.
     */
    private fun onUpdateError(throwable: Throwable) {
        Timber.e(throwable)
        setNetworkError()
    }

    /**
     * Each emitted value runs the save first, then IDLE and the updated effect, whatever the
     * Boolean holds. A null package id is saved under "".
     */
    private suspend fun onUpdateResult(
        oldState: KKPackDetailsContract.State,
        updated: Boolean
    ) {
        // Only the package id is passed; the time of this update is what gets stored.
        savePackageLastUpdate.execute(oldState.packageId ?: "")
        setState { copy(status = KKPackDetailsContract.Status.IDLE) }
        setEffect { KKPackDetailsContract.Effect.OnPackageUpdated }
    }

    /**
     * The snapshot is taken after LOADING is set, so later edits made while the request runs are
     * not sent. Null text fields go as "". The dark colour comes before the light one in the
     * argument order.
     */
    private fun updatePackageInfo() {
        setState { copy(status = KKPackDetailsContract.Status.LOADING) }
        val oldState = viewState.value
        viewModelScope.launch(errorHandler) {
            val packId = oldState.packageId ?: ""

            updatePackageInfo.execute(
                packId,
                oldState.packName ?: "",
                oldState.description ?: "",
                oldState.colorDark.toHexString(),
                oldState.colorLight.toHexString(),
                oldState.apkAppId ?: "",
                oldState.keystoreId ?: ""
            )
                .catch { onUpdateError(it) }
                .collect { onUpdateResult(oldState, it) }
        }
    }

    /**
     * Every error path except keystore loading ends here, so status returns to IDLE before the
     * error effect is emitted.
     */
    private fun setNetworkError() {
        setState { copy(status = KKPackDetailsContract.Status.IDLE) }

        setEffect { KKPackDetailsContract.Effect.OnNetworkError }
    }

    private fun onKeystoresResult(list: List<KeystoreDomainModel>) {
        setState {
            copy(status = KKPackDetailsContract.Status.IDLE, showApkPickUpPopup = true, keystores = list)
        }
    }

    /**
     * Unlike the other failures, this one emits no effect: the popup stays closed and the screen
     * returns to IDLE with nothing shown.
     */
    private fun onKeystoresError(throwable: Throwable) {
        Timber.e(throwable)
        setState { copy(showApkPickUpPopup = false, status = KKPackDetailsContract.Status.IDLE) }
    }

    private fun getKeystores() {
        setState { copy(status = KKPackDetailsContract.Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            getKeystores.execute()
                .catch { onKeystoresError(it) }
                .collect { onKeystoresResult(it) }
        }
    }


    /**
     * A null model gives empty text, the default colours and "" image urls, but originalModel
     * stays null, which turns off change tracking. parseColor throws on a malformed stored colour,
     * and errorHandler catches that, so the loaded values are not applied.
     */
    private fun getDBPackageDetail(packId: String) {
        setState { copy(status = KKPackDetailsContract.Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            val model = getDBPackageDetail.execute(packId)
            setState {
                copy(
                    originalModel = model,
                    status = KKPackDetailsContract.Status.IDLE,
                    packName = model?.name ?: "",
                    description = model?.description ?: "",
                    colorLight = HsvColor.from(Color(android.graphics.Color.parseColor(model?.colors?.light ?: "#FF3C6882"))),
                    colorDark = HsvColor.from(Color(android.graphics.Color.parseColor(model?.colors?.dark ?: "#FF65B4C8"))),
                    iconUrl = model?.iconUrl ?: "",
                    bannerUrl = model?.coverUrl ?: "",
                    apkAppId = model?.appId,
                    keystoreId = model?.keystore?.id,
                    keystoreName = model?.keystore?.name
                )
            }
        }
    }
}
