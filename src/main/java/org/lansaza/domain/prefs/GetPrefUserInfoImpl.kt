/*
 * Implements GetPrefUserInfo by returning PrefsRepositoryApi.getUserInfo's result unchanged, with
 * no caching or mapping.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class GetPrefUserInfoImpl @Inject constructor(private val prefsRepositoryApi: PrefsRepositoryApi): GetPrefUserInfo {
    override fun exec() = prefsRepositoryApi.getUserInfo()
}
