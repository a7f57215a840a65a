/*
 * Persists the given refresh token by passing it unchanged to the injected PrefsRepositoryApi's
 * saveRefreshToken.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class SaveRefreshTokenImpl @Inject constructor(private val prefsRepositoryApi: PrefsRepositoryApi): SaveRefreshToken {
    override fun execute(refreshToken: String) = prefsRepositoryApi.saveRefreshToken(refreshToken)
}
