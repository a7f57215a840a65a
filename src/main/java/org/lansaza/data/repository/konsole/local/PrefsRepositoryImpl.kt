/*
 * Connects the domain layer's preference calls to a local preferences source: each method passes
 * straight through to the injected PreferencesSourceApi, which holds the stored values. User info
 * is the only data converted, between the domain and repository models in each direction. No state
 * lives here, so any call order comes from the source.
 */
package org.lansaza.data.repository.konsole.local

import java.util.UUID

import javax.inject.Inject

import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.UserInfoRepositoryModel
import org.lansaza.data.model.toUserInfoDomainModel
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel

class PrefsRepositoryImpl @Inject constructor(
    private val preferencesSourceApi: PreferencesSourceApi
) : PrefsRepositoryApi {

    override fun saveAccessToken(accessToken: String) {
        preferencesSourceApi.saveAccessToke(accessToken)
    }

    override fun getAccessToken(): String =
        preferencesSourceApi.getAccessToken()

    override fun saveRefreshToken(refreshToken: String) {
        preferencesSourceApi.saveRefreshToken(refreshToken)
    }

    override fun getRefreshToken(): String =
        preferencesSourceApi.getRefreshToken()

    /**
     * A missing record stays null through the safe call; only a stored record is mapped to the
     * domain model.
     */
    override fun getUserInfo(): UserInfoDomainModel? =
        preferencesSourceApi.getUserInfo()?.toUserInfoDomainModel()

    /**
     * The return type is inferred from the source call, so it follows whatever that source
     * returns.
     */
    override fun getWallpaperWorkerId(packageId: String) =
        preferencesSourceApi.getWallpaperWorkerId(packageId)

    /**
     * Worker ids are stored per packageId, so each package keeps its own id.
     */
    override fun saveWallpaperWorkerId(wId: UUID, packageId: String) {
        preferencesSourceApi.saveWallpaperWorkerId(wId, packageId)
    }

    override fun savePackageLastUpdate(packageId: String) {
        preferencesSourceApi.savePackageLastUpdate(packageId)
    }

    override fun getPackageLastUpdate(packageId: String) =
        preferencesSourceApi.getPackageLastUpdate(packageId)

    override fun getSkyppedLogin(): Boolean =
        preferencesSourceApi.getSkyppedLogin()

    override fun setSkyppedLogin(hasSkypped: Boolean) {
        preferencesSourceApi.setSkyppedLogin(hasSkypped)
    }

    /**
     * Copies all eight domain fields by name into the repository model; a field added to
     * UserInfoDomainModel is not stored until it is copied here too.
     */
    override fun saveUserInfo(info: UserInfoDomainModel) {
        preferencesSourceApi.saveUserInfo(
            UserInfoRepositoryModel(
                id = info.id,
                name = info.name,
                email = info.email,
                status = info.status,
                pictureUrl = info.pictureUrl,
                coverUrl = info.coverUrl,
                description = info.description,
                website = info.website
            )
        )
    }

    /**
     * Each clear removes only its own value, so clearing all session data takes all three clear
     * calls.
     */
    override fun clearAccessToken() {
        preferencesSourceApi.clearAccessToken()
    }

    override fun clearRefreshToken() {
        preferencesSourceApi.clearRefreshToken()
    }

    override fun clearUserInfo() {
        preferencesSourceApi.clearUserInfo()
    }
}
