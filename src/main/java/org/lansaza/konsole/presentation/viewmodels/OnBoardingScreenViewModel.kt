/*
 * Drives the onboarding screen. It first tries to restore a stored session. On a Google sign-in
 * event it gets an ID token through Credential Manager and exchanges it with the login use case.
 * It then saves the tokens and user, adds the Kreator role if missing, and emits SkipLogin. Status
 * switches between LOADING and IDLE, and every outcome reaches the screen as an effect, with
 * failures mapped to a network or auth effect by handleLoginError.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.utils.CredentialManagerAuth
import org.lansaza.clean_arch_common.utils.SignInResult
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.konsole.BuildConfig
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.domain.auth.konsole.EnsureKreatorRole
import org.lansaza.domain.auth.konsole.GetUserInfo
import org.lansaza.domain.auth.konsole.LoginUserWithGoogle
import org.lansaza.domain.prefs.GetAccessToken
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.SaveAccessToken
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.prefs.SaveRefreshToken
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Effect
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Event
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.State
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Status
import timber.log.Timber

@HiltViewModel
class OnBoardingScreenViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val loginUserWithGoogle: LoginUserWithGoogle,
        private val getUserInfo: GetUserInfo,
        private val ensureKreatorRole: EnsureKreatorRole,
        private val saveAccessToken: SaveAccessToken,
        private val getAccessToken: GetAccessToken,
        private val saveRefreshToken: SaveRefreshToken,
        private val savePrefUserInfo: SavePrefUserInfo,
        private val getPrefUserInfo: GetPrefUserInfo,
        private val preferencesSourceApi: PreferencesSourceApi,
    ) : BaseViewModel<Event, State, Effect>() {
        // Catches exceptions that escape a launched coroutine, for example from
        // CredentialManagerAuth.signIn or from inside a collect block, which the flows'
        // upstream-only catch operators do not see. It sends them through the same
        // reset-and-effect mapping as flow errors.
        private val errorHandler =
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
                handleLoginError(exception)
            }

        // Resets the loading state if the initial user info lookup fails
        private val userInfoHandler =
            CoroutineExceptionHandler { _, _ ->
                setState { copy(status = Status.IDLE) }
            }

        // Status is set to LOADING before the lookup starts. On success the lookup emits SkipLogin
        // without returning to IDLE; only the failure paths reset it.
        init {
            // Try to restore an existing session on start
            setState { copy(status = Status.LOADING) }
            // userInfoHandler gets only exceptions thrown while collecting, such as from saving
            // prefs. Errors from the user info flow itself are handled inside getUserInfo.
            viewModelScope.launch(userInfoHandler) {
                getUserInfo()
            }
        }

        override fun setInitialState(): State =
            State(
                status = Status.IDLE,
            )

        // GoogleSignInRequested is the only event handled here.
        override fun handleEvents(event: Event) {
            when (event) {
                is Event.GoogleSignInRequested -> signInWithGoogle()
            }
        }

        // Shows loading before the Credential Manager prompt so the screen stays busy until the
        // result is known.
        private fun signInWithGoogle() {
            showLoading()
            viewModelScope.launch(errorHandler) {
                val result =
                    CredentialManagerAuth.signIn(
                        context,
                        BuildConfig.GOOGLE_CLIENT_ID,
                    )
                // On Success the token is passed to loginUserWithGoogle, which starts its own
                // coroutine, so this one ends right away. Cancelled only resets the status, while
                // NoAccounts also tells the screen why nothing happened.
                when (result) {
                    is SignInResult.Success -> loginUserWithGoogle(result.idToken)
                    is SignInResult.Cancelled -> setState { copy(status = Status.IDLE) }
                    is SignInResult.NoAccounts -> {
                        setState { copy(status = Status.IDLE) }
                        setEffect { Effect.NoGoogleAccountFound }
                    }
                    is SignInResult.Error -> handleLoginError(result.exception)
                }
            }
        }

        // Resets status first, then picks the effect by exception type. An UnknownHostException is
        // an IOException and gives OnNetworkError; any other Throwable gives OnAuthError.
        private fun handleLoginError(exception: Throwable) {
            setState { copy(status = Status.IDLE) }

            when (exception) {
                is IOException -> {
                    Timber.w("Network error: ${exception.message}")
                    setEffect { Effect.OnNetworkError }
                }
                else -> {
                    Timber.w("Auth error: ${exception.message}")
                    setEffect { Effect.OnAuthError }
                }
            }
        }

        // Used when the session lookup fails. It reports a network error whatever the exception
        // type, unlike handleLoginError.
        private fun setNetworkError() {
            setState { copy(status = Status.IDLE) }
            setEffect { Effect.OnNetworkError }
        }

        private fun getAccessToken(): String? = getAccessToken.execute()

        private fun saveRefreshToken(refreshToken: String) {
            saveRefreshToken.execute(refreshToken)
        }

        private fun saveAccessToken(accessToken: String) {
            saveAccessToken.execute(accessToken)
        }

        // Each emitted model is saved and followed by SkipLogin. The catch covers only upstream
        // failures, so an exception from savePrefUserInfo propagates to whichever
        // CoroutineExceptionHandler launched the caller.
        private suspend fun getUserInfo() {
            getUserInfo
                .execute()
                .catch { e ->
                    Timber.e(e, "Failed to get user info")
                    setNetworkError()
                }.collect { model ->
                    Timber.d("Got user info: ${model.email}")
                    savePrefUserInfo.exec(model)
                    setEffect { Effect.SkipLogin }
                }
        }

        // Tokens are saved before the user so they are stored even if a later step in this block
        // throws.
        private fun loginUserWithGoogle(tokenId: String) {
            showLoading()
            try {
                viewModelScope.launch(errorHandler) {
                    loginUserWithGoogle
                        .execute(
                            tokenId = tokenId,
                        ).catch { handleLoginError(it) }
                        .collect { model ->
                            Timber.d("Login response - idToken: ${model.idToken != null}, refreshToken: ${model.refreshToken != null}, user: ${model.user}")

                            // Save prefs
                            model.refreshToken?.let { saveRefreshToken(it) }
                            // The backend's idToken is stored as the access token; absent tokens
                            // leave any stored values untouched.
                            model.idToken?.let { saveAccessToken(it) }
                            model.firebaseIdToken?.let { preferencesSourceApi.saveFirebaseAccessToken(it) }
                            model.firebaseRefreshToken?.let { preferencesSourceApi.saveFirebaseRefreshToken(it) }

                            // Without a user in the response, getUserInfo fetches and saves one
                            // and emits SkipLogin itself. return@collect skips the role check and
                            // a second SkipLogin.
                            val user = model.user
                            if (user == null) {
                                Timber.w("No user in login response, falling back to getUserInfo()")
                                getUserInfo()
                                return@collect
                            }

                            Timber.d("User from login: ${user.email}, roles: ${user.roles}")
                            savePrefUserInfo.exec(user)

                            // Check if user has Kreator role, if not, add it
                            val hasKreatorRole = user.roles.contains("Kreator")
                            if (!hasKreatorRole) {
                                Timber.d("User missing Kreator role, adding it...")
                                // This is collected inside the outer collect, so SkipLogin is only
                                // emitted after the updated user has been saved. The source's flow
                                // never completes, so only its first user is taken.
                                ensureKreatorRole
                                    .execute(user.roles)
                                    .take(1)
                                    .collect { updatedUser ->
                                        // Save the updated user with Kreator role
                                        savePrefUserInfo.exec(updatedUser)
                                    }
                            }

                            // Reached only after any role update has been collected. If that
                            // update throws, the exception leaves this collect block for
                            // errorHandler, so OnAuthError or OnNetworkError is emitted instead of
                            // SkipLogin.
                            setEffect { Effect.SkipLogin }
                        }
                }
            } catch (e: Exception) {
                handleLoginError(e)
            }
        }

        private fun showLoading() {
            setState { copy(status = Status.LOADING) }
        }
    }
