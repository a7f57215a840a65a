/*
 * Defines the messages for a screen about one package: Event values carry user actions in, State
 * holds what the screen shows, and Effect values are one-off outcomes sent out. Unpublish and
 * delete each have a request event plus separate Confirmed and Canceled events, and State has a
 * popup flag for each.
 */
package org.lansaza.konsole.presentation.screens.pack

import android.content.Context
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.konsole.R

class KustomKonsolePackContract {

    sealed class Event : ViewEvent {
        object ReloadList : Event()
        object OnPublish : Event()
        object OnUnpublish : Event()
        object OnDeletePack : Event()
        /**
         * Holds a Context inside the event; as a data class, two such events are equal only when
         * both context and filename match.
         */
        data class OnApkDownload(val context: Context, val filename: String) : Event()
        object OnUnpublishConfirmed : Event()
        object OnUnpublishCanceled : Event()
        object OnDeletePackConfirmed : Event()
        object OnDeletePackCanceled : Event()

        /**
         * This is the only event with a var property, so its value can change after creation.
         */
        data class OnMenuToggle(var popupMenuControl: Boolean) : Event()
    }

    /**
     * Equality and copy() cover every field, including the var ones. Without explicit values,
     * errorMessages starts empty, the APK fields null, hasApkBuildInProgress false, and the flags
     * and updateButtonState off.
     */
    data class State(
        val status: Status,
        val pack: KreatorPackageDomainModel?,
        var publishButtonState: PublishButtonState,
        var updateButtonState: Int = 0,
        var popupMenuControl: Boolean,
        var unpublishPopup: Boolean,
        var deletePackPopup: Boolean = false,
        var reviewsEnabled: Boolean = false,
        var publishEnabled: Boolean = false,
        var apkVersion: String? = null,
        var apkFileName: String? = null,
        val hasApkBuildInProgress: Boolean = false,
        val errorMessages: List<String> = emptyList()
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object OnPackagePublished : Effect()
        object OnNavigateBack : Effect()
        object OnUnpublishSuccess : Effect()
        object OnNetworkError : Effect()
        object OnApkDownloadStarted : Effect()
    }

    /**
     * Status has no error value, so only Effect.OnNetworkError or State.errorMessages can express
     * a failure.
     */
    enum class Status {
        IDLE, LOADING
    }

    /**
     * Each state carries its own string resource id, so the button label follows directly from the
     * current state.
     */
    enum class PublishButtonState(val stringRes: Int) {
        PUBLISH(R.string.kk_publish),
        PUBLISHING(R.string.kk_publishing),
        PUBLISHED(R.string.kk_published)
    }
}
