/*
 * Reads the stored refresh token as a non-null String by delegating to PrefsRepositoryApi.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class GetRefreshTokenImpl @Inject constructor(private val prefsRepositoryApi: PrefsRepositoryApi): GetRefreshToken {
    override fun execute(): String = prefsRepositoryApi.getRefreshToken()
}
