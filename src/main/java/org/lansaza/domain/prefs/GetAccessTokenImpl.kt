/*
 * Reads the stored access token as a non-null String directly from PrefsRepositoryApi.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class GetAccessTokenImpl @Inject constructor(private val prefRepo: PrefsRepositoryApi): GetAccessToken {
    override fun execute(): String = prefRepo.getAccessToken()
}
