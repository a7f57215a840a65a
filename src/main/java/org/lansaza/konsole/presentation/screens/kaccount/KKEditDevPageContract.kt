/*
 * Declares the developer-page editor's form state, its events for text edits, image picks and
 * saving, and the one-shot effects for success, upload and error outcomes, using the
 * clean_arch_common view contract types.
 */
package org.lansaza.konsole.presentation.screens.kaccount

import android.app.Activity
import android.net.Uri
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.UserInfoDomainModel

class KKEditDevPageContract {

    /**
     * Every field has a default, so State() is a blank, idle form with no user loaded.
     */
    data class State(
        val status: Status = Status.IDLE,
        val user: UserInfoDomainModel? = null,
        val name: String = "",
        val bio: String = "",
        val website: String = "",
        val pictureUrl: String = "",
        val coverUrl: String = ""
    ) : ViewState

    sealed class Event : ViewEvent {
        object OnSaveClick : Event()
        data class OnNameChange(val filedNameText: String) : Event()
        data class OnBioChange(val filedBioText: String) : Event()
        data class OnWebsiteChange(val filedWebsiteText: String) : Event()
        /**
         * Each image pick carries the Activity together with the content Uri; picture and cover
         * picks are separate events with matching upload effects.
         */
        data class OnPictureImagePicked(val activity: Activity, val uri: Uri) : Event()
        data class OnCoverImagePicked(val activity: Activity, val uri: Uri) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object OnNetworkError : Effect()
        object OnUserUpdated : Effect()
        object OnWrongDimImageError : Effect()
        object OnPictureUploaded : Effect()
        object OnCoverUploaded : Effect()
    }

    enum class Status {
        /**
         * The two statuses are IDLE and LOADING, and IDLE is the default.
         */
        IDLE, LOADING
    }
}
