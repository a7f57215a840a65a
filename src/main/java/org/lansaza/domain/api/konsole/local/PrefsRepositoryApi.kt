/*
 * Key-value preferences contract holding access and refresh tokens, cached user info, per-package
 * last-update values, per-package wallpaper worker ids and a skipped-login flag. Each token and
 * the user info has its own clear call, while the per-package values have none here.
 */
package org.lansaza.domain.api.konsole.local

import java.util.UUID
import org.lansaza.domain.model.konsole.UserInfoDomainModel

/**
 * Synchronous, not suspend; the token getters and getSkyppedLogin never return null, the others may.
 */
interface PrefsRepositoryApi {

    fun saveAccessToken(accessToken: String)

    fun getAccessToken(): String

    fun clearAccessToken()

    fun saveRefreshToken(refreshToken: String)

    fun getRefreshToken(): String

    fun clearRefreshToken()

    fun saveUserInfo(info: UserInfoDomainModel)

    fun getUserInfo(): UserInfoDomainModel?

    fun clearUserInfo()

    fun getPackageLastUpdate(packageId: String): String?

    fun savePackageLastUpdate(packageId: String)

    fun saveWallpaperWorkerId(wId: UUID, packageId: String)

    fun getWallpaperWorkerId(packageId: String): UUID?

    fun setSkyppedLogin(hasSkypped: Boolean)

    fun getSkyppedLogin(): Boolean

}
