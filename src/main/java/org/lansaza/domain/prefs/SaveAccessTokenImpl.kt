/*
 * Persists the given access token via the injected PrefsRepositoryApi, returning whatever
 * saveAccessToken returns.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class SaveAccessTokenImpl @Inject constructor(private val prefsRepositoryApi: PrefsRepositoryApi): SaveAccessToken {
    override fun execute(accessToken: String) = prefsRepositoryApi.saveAccessToken(accessToken)
}
