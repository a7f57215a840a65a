/*
 * Drives the account screen: it reads the stored user info into state and shows a confirm popup
 * for sign-out. On confirmation it clears the stored user info, the access and refresh tokens and
 * both Firebase tokens, then tells the screen to leave through the SkipLogin effect. The stored
 * user is read synchronously at construction and on ReloadView, so the state holds what
 * preferences contain at those moments.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.utils.CredentialManagerAuth
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel
import org.lansaza.domain.prefs.ClearAccessToken
import org.lansaza.domain.prefs.ClearRefreshToken
import org.lansaza.domain.prefs.ClearUserInfo
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract

class KKAccountViewModel @Inject constructor(
    private val getUserInfo: GetPrefUserInfo,
    private val clearAccessToken: ClearAccessToken,
    private val clearRefreshToken: ClearRefreshToken,
    private val clearUserInfo: ClearUserInfo,
    private val preferencesSourceApi: PreferencesSourceApi,
) : BaseViewModel<KKAccountContract.Event, KKAccountContract.State, KKAccountContract.Effect>() {

    init {
        // Runs after the LOADING initial state exists, so status moves straight to IDLE with the
        // stored user, or null when none is stored.
        setState { copy(status = KKAccountContract.Status.IDLE, user = getUser()) }
    }

    override fun setInitialState() = KKAccountContract.State(
        status = KKAccountContract.Status.LOADING,
    )

    override fun handleEvents(event: KKAccountContract.Event) {
        when (event) {
            is KKAccountContract.Event.OnSingOutClick -> {
                // Only opens the confirm popup; nothing is cleared until OnLogoutConfirmClick
                // arrives.
                setState { copy(showConfirmPopup = true) }
            }

            is KKAccountContract.Event.OnLogoutCancelClick -> {
                setState { copy(showConfirmPopup = false) }
            }

            is KKAccountContract.Event.OnLogoutConfirmClick -> {
                // The dialog closes first, then stored data is cleared, and only after that is
                // user nulled and SkipLogin emitted.
                setState { copy(showConfirmPopup = false) }
                singOut(context = event.context)
                setState { copy(user = null) }
                setEffect { KKAccountContract.Effect.SkipLogin }
            }

            is KKAccountContract.Event.ReloadView -> {
                setState {
                    copy(
                        status = KKAccountContract.Status.IDLE,
                        user = getUser(),
                    )
                }
            }
        }
    }

    private fun getUser(): UserInfoDomainModel? = getUserInfo.exec()

    /**
     * Clears the five stored values one after another on the calling thread. The
     * credential-manager sign-out is launched only when a context is given and is not awaited, so
     * the caller continues before it finishes.
     */
    private fun singOut(context: Context? = null) {
        clearUserInfo.execute()
        clearAccessToken.execute()
        clearRefreshToken.execute()
        preferencesSourceApi.clearFirebaseAccessToken()
        preferencesSourceApi.clearFirebaseRefreshToken()
        context?.let {
            viewModelScope.launch { CredentialManagerAuth.signOut(it) }
        }
    }
}
