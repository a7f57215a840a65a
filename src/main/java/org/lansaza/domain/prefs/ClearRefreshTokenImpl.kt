/*
 * Clears the stored refresh token through the injected PrefsRepositoryApi, passing the call
 * through unchanged.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class ClearRefreshTokenImpl @Inject constructor(private val prefsRepositoryApi: PrefsRepositoryApi): ClearRefreshToken {
    override fun execute() = prefsRepositoryApi.clearRefreshToken()
}
