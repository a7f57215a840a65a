/*
 * Updates the signed-in user's profile text, picture and cover through KonsoleApiService, passing
 * each request through makeAuthorizedCall from the base class, which is given the refresh call and
 * the Firebase access and refresh token getters and setters in prefs. Each operation writes its
 * result into its own MutableStateFlow and returns that flow read-only. The returned flow starts
 * at the latest value and keeps reporting later results of the same operation on this instance.
 * Failures are logged with Timber and rethrown, in which case no flow is returned.
 */
package org.lansaza.api.data.konsole.userInfo

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

import org.lansaza.api.KonsoleApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.toUrlImgResponseRepositoryModel
import org.lansaza.api.model.UserProfileModel
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi
import org.lansaza.data.model.UrlImgResponseRepositoryModel

import timber.log.Timber

class UserInfoSourceImpl @Inject constructor(
    private val konsoleApiService: KonsoleApiService,
    private val prefs: PreferencesSourceApi
) : BaseAuthSourceImpl(
    konsoleApiService::refreshToken,
    prefs,
    { prefs.getFirebaseAccessToken() },
    { value -> prefs.saveFirebaseAccessToken(value) },
    { prefs.getFirebaseRefreshToken() },
    { value -> prefs.saveFirebaseRefreshToken(value) }
), UserInfoSourceApi {

    // Starts false and becomes true after the first successful profile update; later successes set
    // the same value, so collectors see no new item.
    private val _updateUserInfo = MutableStateFlow(false)
    private val updateUserInfo: SharedFlow<Boolean> = _updateUserInfo.asSharedFlow()

    private val _updateUserImage = MutableStateFlow(UrlImgResponseRepositoryModel())
    private val updateUserImage: SharedFlow<UrlImgResponseRepositoryModel> = _updateUserImage.asSharedFlow()

    private val _updateUserCover = MutableStateFlow(UrlImgResponseRepositoryModel())
    private val updateUserCover: SharedFlow<UrlImgResponseRepositoryModel> = _updateUserCover.asSharedFlow()

    override suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean> {
        try {
            // Only the name, description and website arguments are filled; every other position is
            // passed as null.
            val profile = UserProfileModel(
                null, null, name, null, null, description, null, website
                )
            makeAuthorizedCall { konsoleApiService.updateUserInfo(it, profile) }
            _updateUserInfo.emit(true)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return updateUserInfo.distinctUntilChanged()
    }

    override suspend fun uploadUserImage(file: File, mimeType: String): Flow<UrlImgResponseRepositoryModel> {

        try {
            // toMediaTypeOrNull gives null for a mimeType it cannot parse, and the body is then
            // sent with no content type.
            val reqBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val result = makeAuthorizedCall {
                konsoleApiService.uploadUserPicture(it, reqBody)
            }
            _updateUserImage.emit(result.toUrlImgResponseRepositoryModel())

        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        return updateUserImage.distinctUntilChanged()
    }

    override suspend fun uploadUserCover(file: File, mimeType: String): Flow<UrlImgResponseRepositoryModel> {
        // Built before the try, so a failure here propagates without the Timber log that the
        // picture upload gives.
        val reqBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
        try {
            val result = makeAuthorizedCall {
                konsoleApiService.uploadUserCover(it, reqBody)
            }
            _updateUserCover.emit(result.toUrlImgResponseRepositoryModel())
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        return updateUserCover.distinctUntilChanged()
    }
}
