/*
 * Clears the stored access token by delegating straight to the injected PrefsRepositoryApi, adding
 * no logic.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class ClearAccessTokenImpl @Inject constructor(private val prefsRepositoryApi: PrefsRepositoryApi): ClearAccessToken {
    override fun execute() = prefsRepositoryApi.clearAccessToken()
}
