/*
 * Keeps the latest Google login result and user profile from the gallery API in two state flows,
 * and returns read-only, de-duplicated views of them. Profile requests go through the base class's
 * authorized-call wrapper, which gets the API's token refresh call and the preferences source.
 */
package org.lansaza.api.data.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.lansaza.api.GalleryApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.toLoginRepositoryModel
import org.lansaza.api.model.toUserInfoRepositoryModel
import org.lansaza.data.api.gallery.GLRAuthSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.data.model.UserInfoRepositoryModel
import timber.log.Timber

internal class GLRAuthSourceImpl @Inject constructor(
    private val galleryApiService: GalleryApiService,
    private val preferencesSourceApi: PreferencesSourceApi
) :
    BaseAuthSourceImpl(
        galleryApiService::refreshToken,
        preferencesSourceApi
    ), GLRAuthSourceApi {


    /**
     * Starts as a model of two nulls, so collectors see that placeholder until a login succeeds;
     * every call on this instance updates this same state.
     */
    private val _authResponseFlow = MutableStateFlow(LoginRepositoryModel(null, null))
    private val authResponseFlow = _authResponseFlow.asSharedFlow()

    private val _userInfoResponseFlow = MutableStateFlow(UserInfoRepositoryModel())
    private val userInfoResponseFlow = _userInfoResponseFlow.asSharedFlow()

    override suspend fun loginUserWithGoogle(tokenId: String): Flow<LoginRepositoryModel> {
        galleryApiService.loginWithGoogle(tokenId).let {
            _authResponseFlow.emit(it.toLoginRepositoryModel())
        }

        // The view replays the current value, so a new collector gets this login's result at once.
        return authResponseFlow.distinctUntilChanged()
    }

    override suspend fun getUserInfo(): Flow<UserInfoRepositoryModel> {
        try {
            makeAuthorizedCall { galleryApiService.getUserProfile(it) }.let {
                _userInfoResponseFlow.emit(it.toUserInfoRepositoryModel())
            }
        } catch (e: Exception) {
            // Any exception is logged and rethrown, so callers still see it and the profile state
            // keeps its previous value.
            Timber.d("401 Exception...")
            throw e
        }

        return userInfoResponseFlow.distinctUntilChanged()
    }
}
