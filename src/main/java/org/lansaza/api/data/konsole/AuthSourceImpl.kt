/*
 * Signs users in with a Google token and loads or updates their user info through the auth
 * service, keeping each mapped result in a state flow. Each method makes one call, emits the
 * mapped response into its state flow, and returns a read-only view of that flow with repeats
 * filtered out. Both user-info methods share one flow, so a role update also reaches collectors of
 * the flow from getUserInfo. The base class receives a lambda that refreshes tokens through the
 * service.
 */
package org.lansaza.api.data.konsole

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import org.lansaza.api.KustomAuthService
import org.lansaza.api.RefreshTokenRequest
import org.lansaza.api.SignInRequest
import org.lansaza.api.UserUpdateRequest
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.toLoginRepositoryModel
import org.lansaza.api.toUserInfoRepositoryModel
import org.lansaza.data.api.konsole.AuthSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.data.model.UserInfoRepositoryModel

import timber.log.Timber

class AuthSourceImpl @Inject constructor(
    private val kustomAuthService: KustomAuthService,
    private val preferencesSourceApi: PreferencesSourceApi,
) : BaseAuthSourceImpl({ kustomAuthService.refreshToken(RefreshTokenRequest(it)) }, preferencesSourceApi), AuthSourceApi {

    // Holds the latest login result; its first value is a model with both fields null.
    private val _authResponseFlow = MutableStateFlow(LoginRepositoryModel(null, null))
    private val authResponseFlow = _authResponseFlow.asSharedFlow()

    private val _userInfoResponseFlow = MutableStateFlow(UserInfoRepositoryModel())
    private val userInfoResponseFlow = _userInfoResponseFlow.asSharedFlow()

    override suspend fun loginUserWithGoogle(tokenId: String): Flow<LoginRepositoryModel> {
        val response = kustomAuthService.signIn(SignInRequest.google(tokenId))
        _authResponseFlow.emit(response.toLoginRepositoryModel())
        return authResponseFlow.distinctUntilChanged()
    }

    override suspend fun getUserInfo(): Flow<UserInfoRepositoryModel> {
        try {
            val response = makeAuthorizedCall { kustomAuthService.getUser(it) }
            _userInfoResponseFlow.emit(response.toUserInfoRepositoryModel())
        } catch (e: Exception) {
            // On failure nothing is emitted, so the user-info flow keeps its previous value and
            // the exception still reaches the caller.
            Timber.d("getUserInfo Exception: $e")
            throw e
        }
        return userInfoResponseFlow.distinctUntilChanged()
    }

    override suspend fun updateUserRoles(roles: List<String>): Flow<UserInfoRepositoryModel> {
        val userInfoResponse = makeAuthorizedCall { kustomAuthService.updateUser(it, UserUpdateRequest(roles = roles)) }
        _userInfoResponseFlow.emit(userInfoResponse.toUserInfoRepositoryModel())
        return userInfoResponseFlow.distinctUntilChanged()
    }

}
