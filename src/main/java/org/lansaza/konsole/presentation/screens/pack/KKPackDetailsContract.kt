/*
 * Defines the contract for the pack details screen: an immutable-shaped but fully mutable State
 * snapshot, the Event inputs the screen sends, the Effect one-shot outcomes it receives, and a
 * two-value Status. State groups the pack's editable fields, its two HsvColor values with the
 * colour picker popup, the icon and banner upload flags, the APK identifiers, and the keystore
 * import dialog inputs.
 */
package org.lansaza.konsole.presentation.screens.pack

import android.app.Activity
import android.net.Uri
import com.godaddy.android.colorpicker.HsvColor
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class KKPackDetailsContract {
    /**
     * Every property is a var, so a copy made with copy() still shares any list reference such as
     * keystores. Most flags default to false, and the nullable strings that have no default must
     * be passed explicitly.
     */
    data class State(
        var status: Status,
        var originalModel: KreatorPackageDomainModel?,
        var packageId: String?,
        var packName: String?,
        var description : String?,
        var colorLight: HsvColor,
        var colorDark: HsvColor,
        var iconUrl: String?,
        var bannerUrl: String?,
        var showPickerPopup: Boolean,
        var currentColor: HsvColor,
        var onLight: Boolean = false,
        var isIconLoading: Boolean = false,
        var isBannerLoading: Boolean = false,
        var isDiscardEnabled: Boolean = false,
        var isUpdateEnabled: Boolean = false,
        var apkAppId : String?,
        var apkUploadKey: String?,
        var keystoreId : String?,
        var keystoreName: String?,
        var showApkPickUpPopup : Boolean = false,
        var keystores : List<KeystoreDomainModel>?= null,
        var showImportKeystoreDialog: Boolean = false,
        var keystoreAliasName: String?,
        var keystoreAliasPassword: String?,
        var keystorePassword: String?,
        var isKeystoreDialogImportBtnActive: Boolean = false,
        var importedKeystoreFileName: String? = null,
        var isapkIdValid : Boolean? = null
    ) : ViewState

    /**
     * The parameterless objects are singletons, so they compare equal to themselves.
     */
    sealed class Event() : ViewEvent {
        /**
         * As a plain class rather than a data class, each instance is equal only to itself.
         */
        class OnColorPickerCancelClick : Event()

        object OnImportKeystoreRequest : Event()
        object OnImportKeystoreDialogConfirm : Event()
        object OnImportKeystoreDialogCancel : Event()
        /**
         * Holds an Activity reference for as long as the event object is kept.
         */
        data class  OnkeystorePicked(var fileUri: Uri, var activity: Activity) : Event()
        object OnApkPickUpClick : Event()
        data class  OnKeystoreAliasNameChange(val name: String) : Event()
        data class  OnKeystoreAliasPasswordChange(val password: String) : Event()
        data class  OnKeystorePasswordChange(val password: String) : Event()
        data class  OnKeystoreSelected(val keystoreId: String, val keystoreName: String) : Event()


        data class OnDarkColorSelected(var selectedColor: HsvColor) : Event()
        data class OnLightColorSelected(var selectedColor: HsvColor) : Event()
        data class OnPickerColorChange(var currentColorChange: HsvColor) : Event()
        /**
         * Plain class as well, so two instances with the same onLight value are not equal.
         */
        class OnColorPickClick(var onLight: Boolean) : Event()

        data class OnApkPackageIdChange(var value: String) : Event()
        data class OnApkUploadKeyChange(var value: String) : Event()
        data class OnBannerPicked(var iconUri: Uri, var activity: Activity) : Event()
        data class OnIconPicked(var iconUri: Uri, var activity: Activity) : Event()
        data class OnNameChange(var name: String) : Event()
        data class OnDescriptionChange(var description: String) : Event()
        object OnSaveClick : Event()
    }

    /**
     * All six effects are payload-free singletons, so a receiver can match them directly with
     * when.
     */
    sealed class Effect() : ViewSideEffect {
        object OnClickBack : Effect()
        object OnIconUploaded : Effect()
        object OnBannerUploaded : Effect()
        object OnPackageUpdated : Effect()
        object OnWrongDimImageError : Effect()
        object OnNetworkError : Effect()
    }

    /**
     * Only two values, so there is no distinct error or success status.
     */
    enum class Status {
        IDLE, LOADING
    }


}
