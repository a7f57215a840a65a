/*
 * Removes saved user info by forwarding the call unchanged to the injected PrefsRepositoryApi.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class ClearUserInfoImpl @Inject constructor(private val prefsRepositoryApi: PrefsRepositoryApi): ClearUserInfo {
    override fun execute() = prefsRepositoryApi.clearUserInfo()
}
