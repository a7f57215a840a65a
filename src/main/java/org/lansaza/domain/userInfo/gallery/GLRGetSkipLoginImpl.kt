/*
 * Reports the stored skipped-login flag by returning PrefsRepositoryApi.getSkyppedLogin unchanged,
 * which the interface fixes as Boolean.
 */
package org.lansaza.domain.userInfo.gallery

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class GLRGetSkipLoginImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi
): GLRGetSkipLogin {
    override fun execute() = prefsRepositoryApi.getSkyppedLogin()
}
