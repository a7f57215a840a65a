/*
 * Saves the given user info unchanged through PrefsRepositoryApi.saveUserInfo; its constructor
 * carries no @Inject annotation.
 */
package org.lansaza.domain.prefs

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel

class SavePrefUserInfoImpl (
    private val prefsRepositoryApi: PrefsRepositoryApi
): SavePrefUserInfo {
    override fun exec(info: UserInfoDomainModel) = prefsRepositoryApi.saveUserInfo(info)
}
