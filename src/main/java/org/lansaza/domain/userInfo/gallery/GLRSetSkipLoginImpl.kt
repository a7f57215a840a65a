/*
 * Records the skipped-login flag through PrefsRepositoryApi.setSkyppedLogin, the write side of
 * GLRGetSkipLoginImpl.
 */
package org.lansaza.domain.userInfo.gallery

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class GLRSetSkipLoginImpl (
    private val prefsRepositoryApi: PrefsRepositoryApi
): GLRSetSkipLogin {
    override fun execute(hasSkipped: Boolean) = prefsRepositoryApi.setSkyppedLogin(hasSkipped)
}
