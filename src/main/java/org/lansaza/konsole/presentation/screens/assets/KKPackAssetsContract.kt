/*
 * Describes the pack assets screen as a State snapshot, the user Events sent to it and
 * payload-free Effects signalled back, all built on the common ViewState, ViewEvent and
 * ViewSideEffect types. Status allows one screen mode at a time, including the delete dialog.
 */
package org.lansaza.konsole.presentation.screens.assets

import android.app.Activity
import android.net.Uri
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.AssetUploadStatusDomainModel

class KKPackAssetsContract {

    /**
     * Status, both preset lists, the selected preset id and name, and both upload lists have no
     * defaults, so every construction must pass them.
     */
    data class State(
        val status: Status,
        val selectedButton: AssetType = AssetType.KLWP,
        val showFilePicker: Boolean = false,
        val packId: String = "",
        val presets: List<AssetDomainModel>,
        val filteredPresets: List<AssetDomainModel>,
        val selectedPresetId: String?,
        val selectedPresetName: String?,
        val ongoingUploads: List<AssetUploadStatusDomainModel>?,
        val filteredOngoingUploads: List<AssetUploadStatusDomainModel>?,
    ) : ViewState

    /**
     * Because these are values of one enum, the delete dialog cannot be shown while the status is
     * LOADING or NETWORK_ERROR.
     */
    enum class Status {
        IDLE,
        LOADING,
        NETWORK_ERROR,
        SHOWING_DELETE_DIALOG
    }

    sealed class Event : ViewEvent {
        data class OnSelectedButtonToggle(var selectedButton: AssetType, val activity: Activity) :
            Event()

        data class OnFilePicked(val uri: Uri, val activity: Activity) : Event()

        data class OnWallpaperFilesPicked(val uris: List<Uri>, val activity: Activity) : Event()

        /**
         * The confirm and cancel events below carry no data, so this asset must be remembered
         * until one of them arrives.
         */
        data class OnShowAssetDeleteDialog(val assetName: String, val assetId: String) : Event()

        object OnDeleteDialogConfirm : Event()
        object OnDeleteDialogCancel : Event()

        data class OnUploadCancelRequest(
            val context: Activity, val itemId: String, val workerId: String
        ) : Event()

        object ReloadList : Event()
    }

    sealed class Effect : ViewSideEffect {
        data object WrongFormatSelected : Effect()
        data object OnAssetDeleted : Effect()
        data object OnPackageUploaded : Effect()
    }
}
