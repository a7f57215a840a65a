/*
 * Keeps string, boolean and JSON values under fixed keys in the injected SharedPreferences. Token
 * getters return an empty string when nothing is stored, while user info, worker ids and update
 * times return null. User info is written as Gson JSON and read back into UserInfoRepositoryModel.
 * Per-package values use a fixed prefix followed by the package id as the key. Every write goes
 * through edit() and apply().
 */
package org.lansaza.api.data.common.local

import android.content.SharedPreferences
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.UserInfoRepositoryModel

/**
 * Tokens, user and per-package values in the app's SharedPreferences. The token and user keys are
 * the ones KonsoleApp's token migration clears.
 */
class PreferencesSourceImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : PreferencesSourceApi {

    override fun saveAccessToke(accessToken: String) = put(ACCESS_TOKEN, accessToken)

    override fun saveRefreshToken(refreshToken: String) = put(REFRESH_TOKEN, refreshToken)

    override fun clearRefreshToken() = remove(REFRESH_TOKEN)

    override fun clearAccessToken() = remove(ACCESS_TOKEN)

    override fun getAccessToken(): String = get(ACCESS_TOKEN)

    override fun getRefreshToken(): String = get(REFRESH_TOKEN)

    override fun getFirebaseAccessToken(): String = get(FIREBASE_ACCESS_TOKEN)

    override fun saveFirebaseAccessToken(token: String) = put(FIREBASE_ACCESS_TOKEN, token)

    override fun getFirebaseRefreshToken(): String = get(FIREBASE_REFRESH_TOKEN)

    override fun saveFirebaseRefreshToken(token: String) = put(FIREBASE_REFRESH_TOKEN, token)

    override fun clearFirebaseRefreshToken() = remove(FIREBASE_REFRESH_TOKEN)

    override fun clearFirebaseAccessToken() = remove(FIREBASE_ACCESS_TOKEN)

    override fun saveUserInfo(info: UserInfoRepositoryModel) = put(USER_INFO, gson.toJson(info))

    /**
     * Null when nothing is stored; a stored string that Gson can't parse makes fromJson throw.
     */
    override fun getUserInfo(): UserInfoRepositoryModel? =
        sharedPreferences.getString(USER_INFO, null)?.let { gson.fromJson(it, UserInfoRepositoryModel::class.java) }

    override fun clearUserInfo() = remove(USER_INFO)

    /**
     * Stored as a boolean, so getSkyppedLogin reads false until this is first called.
     */
    override fun setSkyppedLogin(hasSkypped: Boolean) =
        sharedPreferences.edit().putBoolean(SKIPPED_LOGIN, hasSkypped).apply()

    override fun getSkyppedLogin(): Boolean = sharedPreferences.getBoolean(SKIPPED_LOGIN, false)

    /**
     * The key carries the package, so package "abc" is kept under "wallpaper_worker_id_abc" and
     * each package has its own id.
     */
    override fun saveWallpaperWorkerId(wId: UUID, packageId: String) =
        put(WALLPAPER_WORKER_ID + packageId, wId.toString())

    /**
     * Null when unset; a stored string that is not a UUID makes fromString throw
     * IllegalArgumentException.
     */
    override fun getWallpaperWorkerId(packageId: String): UUID? =
        sharedPreferences.getString(WALLPAPER_WORKER_ID + packageId, null)?.let(UUID::fromString)

    /**
     * Stores now, in UTC, as "yyyy-MM-dd HH:mm:ss".
     */
    override fun savePackageLastUpdate(packageId: String) = put(
        PACKAGE_LAST_UPDATE + packageId,
        LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    )

    /**
     * Returns the raw text written by savePackageLastUpdate, or null if that package was never
     * marked.
     */
    override fun getPackageLastUpdate(packageId: String): String? =
        sharedPreferences.getString(PACKAGE_LAST_UPDATE + packageId, null)

    /**
     * A missing key reads as an empty string, never null, so callers must test for empty rather
     * than null.
     */
    private fun get(key: String) = sharedPreferences.getString(key, null).orEmpty()

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, returning
     * no result.
     */
    private fun put(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    private fun remove(key: String) = sharedPreferences.edit().remove(key).apply()

    private companion object {
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val FIREBASE_ACCESS_TOKEN = "firebase_access_token"
        const val FIREBASE_REFRESH_TOKEN = "firebase_refresh_token"
        const val USER_INFO = "user_info"
        const val SKIPPED_LOGIN = "skipped_login"
        const val WALLPAPER_WORKER_ID = "wallpaper_worker_id_"
        const val PACKAGE_LAST_UPDATE = "package_last_update_"
    }
}
