/*
 * Declares a screen contract: a state carrying only an IDLE or LOADING status, one event asking
 * for Google sign-in, and side effects for its possible outcomes.
 */
package org.lansaza.konsole.presentation.screens.auth

import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState

class OnBoardingContract {

  data class State(
    val status: Status = Status.IDLE
  ) : ViewState

  sealed class Event : ViewEvent {
    data object GoogleSignInRequested : Event()
  }

  /**
   * Every effect is a plain object, so effects carry no data.
   */
  sealed class Effect : ViewSideEffect {
    object NoGoogleAccountFound : Effect()
    object OnAuthError : Effect()
    object OnNetworkError : Effect()
    object SkipLogin : Effect()
  }

  enum class Status {
    IDLE, LOADING
  }
}
