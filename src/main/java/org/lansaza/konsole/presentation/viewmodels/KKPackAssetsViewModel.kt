/*
 * Backs a pack's asset screen. It loads the pack's assets and upload-status records, and keeps a
 * full copy and a copy filtered by the selected asset type for each. Screen events change state,
 * and uploads are handed to WorkManager one-time requests. Each request's WorkInfo is observed
 * until it finishes: every emission refreshes the ongoing uploads, and codes counted as success
 * reload the assets and emit an effect. Deletion goes through a dialog: showing it stores the
 * asset id and name, confirming deletes by that stored id, and cancelling clears them.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus
import org.lansaza.domain.db.konsole.GetAllAssetUploadStatus
import org.lansaza.domain.db.konsole.StorePackageAssets
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.AssetUploadStatusDomainModel
import org.lansaza.domain.packages.DeleteAsset
import org.lansaza.domain.packages.GetPackageAssets
import org.lansaza.domain.prefs.SaveWallpaperWorkerId
import org.lansaza.konsole.presentation.screens.assets.AssetType
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract.Effect
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract.Event
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract.State
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract.Status
import org.lansaza.konsole.worker.UploadAssetWork
import org.lansaza.konsole.worker.UploadWallpAssetsWork
import timber.log.Timber

class KKPackAssetsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val gson: Gson,
    private val getPackageAssets: GetPackageAssets,
    private val storeAssets: StorePackageAssets,
    private val deleteAsset: DeleteAsset,
    private val saveWallpaperWorkerId: SaveWallpaperWorkerId,
    private val getAllAssetUploadStatus: GetAllAssetUploadStatus,
    private val deleteAssetUploadStatus: DeleteAssetUploadStatus,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Attached only to the launches in deleteAsset and getPackageAssets. Any uncaught exception in
     * those coroutines is logged and turns the status into NETWORK_ERROR. The upload observers and
     * getOngoingUploads launch without it.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        setState { copy(status = Status.NETWORK_ERROR) }
    }

    init {
        // Loading starts only when the navigation argument is present. Both loads get packId
        // directly because state does not hold it yet, and later reloads read it back from state.
        savedStateHandle.get<String>(packIdParamKey)?.let { packId ->
            getPackageAssets(packId)
            getOngoingUploads(packId)
            setState { copy(packId = packId) }
        }
    }

    /**
     * selectedButton and packId are not passed here, so they start at whatever State gives them.
     */
    override fun setInitialState(): State {
        return State(
            status = Status.IDLE,
            presets = emptyList(),
            filteredPresets = emptyList(),
            selectedPresetId = null,
            selectedPresetName = null,
            ongoingUploads = null,
            filteredOngoingUploads = null
        )
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnSelectedButtonToggle -> {
                setState { copy(selectedButton = event.selectedButton) }
                // The filter uses the event's type directly, so it does not depend on the state
                // update above having been applied.
                filterPresetsByType(event.selectedButton, event.activity)
            }

            is Event.OnFilePicked -> {
                uploadFileFromUri(event.uri, event.activity)
            }

            is Event.OnShowAssetDeleteDialog -> {
                setState {
                    copy(
                        status = Status.SHOWING_DELETE_DIALOG,
                        selectedPresetId = event.assetId,
                        selectedPresetName = event.assetName
                    )
                }
            }

            is Event.OnDeleteDialogCancel -> {
                setState {
                    copy(
                        status = Status.IDLE,
                        selectedPresetId = null,
                        selectedPresetName = null
                    )
                }
            }

            is Event.OnDeleteDialogConfirm -> {
                setState { copy(status = Status.LOADING) }
                // deleteAsset only launches a coroutine, so the reload on the next line starts
                // without waiting for the deletion. deleteAsset reloads again itself once its flow
                // emits.
                deleteAsset()
                getPackageAssets(viewState.value.packId)
            }

            is Event.OnWallpaperFilesPicked -> {
                uploadWallpapers(event.uris, event.activity)
            }

            is Event.ReloadList -> {
                getPackageAssets(viewState.value.packId)
            }

            is Event.OnUploadCancelRequest -> {
                deleteAssetUploadStatus(event.context, event.itemId, event.workerId)
            }
        }
    }

    /**
     * The status record is deleted even when cancelling fails. A workerId that is not a valid UUID
     * makes UUID.fromString throw IllegalArgumentException, which is swallowed, so the record is
     * still removed and the ongoing list refreshed.
     */
    private fun deleteAssetUploadStatus(context: Activity, itemId: String, workerId: String) {
        viewModelScope.launch {
            try {
                val workManager = WorkManager.getInstance(context)
                val workerUUid = UUID.fromString(workerId)
                workManager.cancelWorkById(workerUUid)
            } catch (e: IllegalArgumentException) {
            }
            // Runs after the cancel attempt, so the record is removed whether or not a matching
            // work request existed.
            deleteAssetUploadStatus.execute(itemId)
            getOngoingUploads(viewState.value.packId)
        }
    }

    /**
     * Stores every record for the pack and a subset whose type equals the selected button's type,
     * read when the coroutine runs. For example, records typed x, y, x with x selected give a
     * filtered list of two.
     */
    private fun getOngoingUploads(packId: String) {
        viewModelScope.launch {
            val list = getAllAssetUploadStatus.execute(packId)
            var filteredPresets = mutableListOf<AssetUploadStatusDomainModel>()
            list.forEach {
                Timber.e("Looking for ${it.type} in ${viewState.value.selectedButton.type}")
                if (it.type == viewState.value.selectedButton.type) {
                    filteredPresets.add(it)
                }
            }
            setState {
                copy(
                    ongoingUploads = list,
                    filteredOngoingUploads = filteredPresets
                )
            }
        }
    }


    /**
     * The selected id is read inside the coroutine. With no selected id the launch returns without
     * touching state again.
     */
    private fun deleteAsset() {
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            val assetId = viewState.value.selectedPresetId ?: return@launch
            deleteAsset.execute(assetId)
                .catch {
                    setState { copy(status = Status.NETWORK_ERROR) }
                }
                .collect {
                    // Each emission reloads the list, returns to IDLE and emits OnAssetDeleted.
                    // selectedPresetId is not cleared here.
                    getPackageAssets(viewState.value.packId)
                    setState { copy(status = Status.IDLE) }
                    setEffect { Effect.OnAssetDeleted }
                }
        }
    }

    /**
     * WorkManager Data holds primitive arrays, so the URIs are passed as a String array together
     * with the pack id.
     */
    private fun uploadWallpapers(uris: List<Uri>, activity: Activity) {
        val request = OneTimeWorkRequestBuilder<UploadWallpAssetsWork>()
            .setInputData(
                workDataOf(
                    UploadWallpAssetsWork.IMAGES_KEY to uris.map { it.toString() }
                        .toTypedArray(),
                    UploadWallpAssetsWork.PACKAGE_ID to viewState.value.packId
                )
            )
            .build()
        val workManager = WorkManager.getInstance(activity)
        workManager.enqueue(request)
        // Records the request id with the pack id right after enqueueing, using the id assigned
        // when the request was built.
        saveWallpaperWorkerId.execute(request.id, viewState.value.packId)
        viewModelScope.launch {
            // Observing stops once the work has finished; a newer WorkInfo cancels handling of
            // the previous one.
            workManager
                .getWorkInfoByIdLiveData(request.id)
                .asFlow().transformWhile { emit(it); it?.state?.isFinished != true }.collectLatest {
                    // The ongoing uploads are refreshed on every WorkInfo emission, not only on
                    // the finished one.
                    getOngoingUploads(viewState.value.packId)
                    //Only reload list if upload is finished
                    val statusCode = it?.outputData?.getInt(
                        UploadWallpAssetsWork.STATUS_CODE, -1
                    ) ?: -1

                    Timber.e("Upload status: $statusCode")
                    // Only a status code other than -1 (not yet written), MISSING_PACKAGE_ID,
                    // NETWORK_ERROR and FILE_NOT_FOUND reloads the list and emits
                    // OnPackageUploaded. Every other emission only refreshes the ongoing uploads.
                    if (statusCode != -1 &&
                        statusCode != UploadWallpAssetsWork.MISSING_PACKAGE_ID &&
                        statusCode != UploadWallpAssetsWork.NETWORK_ERROR &&
                        statusCode != UploadWallpAssetsWork.FILE_NOT_FOUND
                    ) {
                        getPackageAssets(viewState.value.packId)
                        setEffect { Effect.OnPackageUploaded }
                    }
                }
        }

    }

    /**
     * The worker receives the selected button's extension as the allowed extension, read at
     * enqueue time, so a later toggle does not change it.
     */
    private fun uploadFileFromUri(uri: Uri, activity: Activity) {
        val request = OneTimeWorkRequestBuilder<UploadAssetWork>()
            .setInputData(
                workDataOf(
                    UploadAssetWork.URI_KEY to uri.toString(),
                    UploadAssetWork.ALLOWED_EXTENSION_KEY to viewState.value.selectedButton.extension,
                    UploadAssetWork.PACKAGE_ID_KEY to viewState.value.packId
                )
            )
            .build()

        val workManager = WorkManager.getInstance(activity)
        workManager.enqueue(request)
        viewModelScope.launch {
            workManager
                .getWorkInfoByIdLiveData(request.id)
                .asFlow().transformWhile { emit(it); it?.state?.isFinished != true }.collectLatest {
                    getOngoingUploads(viewState.value.packId)
                    //Only reload list if upload is finished
                    val statusCode = it?.outputData?.getInt(UploadAssetWork.STATUS_CODE, -1) ?: -1
                    Timber.e("Upload status: $statusCode")
                    if (statusCode != -1) {
                        if (statusCode == UploadAssetWork.WRONG_FORMAT) {
                            //Means file format is not supported
                            setEffect { Effect.WrongFormatSelected }
                            return@collectLatest
                        }
                        // MISSING_PACKAGE_ID, NETWORK_ERROR and FILE_NOT_FOUND skip the reload, as
                        // on the wallpaper path, and WRONG_FORMAT returned early above, so only the
                        // other codes count as a finished upload.
                        if (statusCode != UploadAssetWork.MISSING_PACKAGE_ID &&
                            statusCode != UploadAssetWork.NETWORK_ERROR &&
                            statusCode != UploadAssetWork.FILE_NOT_FOUND
                        ) {
                            getPackageAssets(viewState.value.packId)
                            setEffect { Effect.OnPackageUploaded }
                        }
                    }
                }
        }
    }


    /**
     * Filters both lists in one state update so they stay on the same type. A null ongoingUploads
     * stays null rather than becoming empty.
     */
    private fun filterPresetsByType(type: AssetType, activity: Activity) {
        setState {
            val filteredPresets = presets.filter { it.type == type.type }
            val filteredOngoing = ongoingUploads?.filter { it.type == type.type }
            copy(filteredPresets = filteredPresets, filteredOngoingUploads = filteredOngoing)
        }
    }

    /**
     * Sets LOADING before launching. Each emission stores the list as JSON, filters it by the
     * currently selected type and returns to IDLE.
     */
    private fun getPackageAssets(packId: String) {

        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            getPackageAssets.execute(packId)
                .catch {
                    setState { copy(status = Status.NETWORK_ERROR) }
                }.collect { result -> val presets = result.orEmpty()
                    //Store asset data for quick future retrieval
                    val presetsGson: Type =
                        object : TypeToken<List<AssetDomainModel?>?>() {}.type
                    val assetsStringData = gson.toJson(presets, presetsGson)
                    storeAssets.execute(assetsStringData)

                    // The selected type is read at emission time, so a toggle made while loading
                    // is reflected in the filtered list.
                    val selectedType = viewState.value.selectedButton.type
                    val filteredPresets = presets.filter {
                        it.type == selectedType
                    }
                    setState {
                        copy(
                            status = Status.IDLE,
                            presets = presets,
                            filteredPresets = filteredPresets
                        )
                    }
                }
        }

    }

    companion object {
        /**
         * Key under which the navigation argument holding the pack id is read in init.
         */
        val packIdParamKey = "packId"
    }
}
