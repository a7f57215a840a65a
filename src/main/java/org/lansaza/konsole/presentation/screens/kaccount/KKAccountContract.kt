/*
 * Declares an account screen contract: state with a status, the optional user model, an icon URL
 * and a confirm-popup flag, plus its events and side effects.
 */
package org.lansaza.konsole.presentation.screens.kaccount

import android.content.Context
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.UserInfoDomainModel

class KKAccountContract {

    /**
     * showConfirmPopup is the only var field; the other fields can change only through copy.
     */
    data class State(
        val status: Status = Status.IDLE,
        val user: UserInfoDomainModel? = null,
        val iconUrl: String = "",
        var showConfirmPopup: Boolean = false
    ) : ViewState

    sealed class Event : ViewEvent {
        object ReloadView : Event()
        /**
         * context is nullable with a null default, so the event can be sent without one.
         */
        data class OnLogoutConfirmClick(val context: Context? = null) : Event()
        object OnLogoutCancelClick : Event()
        object OnSingOutClick : Event()
    }

    sealed class Effect : ViewSideEffect {
        object SkipLogin : Effect()
        object OnClickManageKey : Effect()
        object OnClickEditProfile : Effect()
        object OnClickBack : Effect()
    }


    enum class Status {
        IDLE, LOADING
    }

}
