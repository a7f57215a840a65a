/*
 * Declares synchronous key-value storage for session state: app and Firebase access and refresh
 * tokens, cached user info, a skipped-login flag, and per-package wallpaper worker IDs and
 * last-update values.
 */
package org.lansaza.data.api.konsole.local

import java.util.UUID

import org.lansaza.data.model.UserInfoRepositoryModel

interface PreferencesSourceApi {

    fun saveAccessToke(accessToken: String)

    fun saveRefreshToken(refreshToken: String)

    fun clearRefreshToken()

    fun clearAccessToken()

    /**
     * Token getters return a non-null String, unlike getUserInfo and the per-package getters,
     * which are nullable.
     */
    fun getAccessToken(): String

    fun getRefreshToken(): String

    fun getFirebaseAccessToken(): String

    fun saveFirebaseAccessToken(token: String)

    fun getFirebaseRefreshToken(): String

    fun saveFirebaseRefreshToken(token: String)

    fun clearFirebaseRefreshToken()

    fun clearFirebaseAccessToken()

    fun saveUserInfo(info: UserInfoRepositoryModel)

    fun getUserInfo(): UserInfoRepositoryModel?

    fun clearUserInfo()

    fun setSkyppedLogin(hasSkypped: Boolean)

    fun getSkyppedLogin(): Boolean

    fun saveWallpaperWorkerId(wId: UUID, packageId: String)

    fun getWallpaperWorkerId(packageId: String): UUID?

    fun savePackageLastUpdate(packageId: String)

    fun getPackageLastUpdate(packageId: String): String?
}
