/*
 * Suspending lookup of a package's last-update String by package id, passed straight through from
 * PrefsRepositoryApi, possibly null.
 */
package org.lansaza.domain.prefs

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class GetPackageLastUpdateImpl(
    private val prefsRepositoryApi: PrefsRepositoryApi
): GetPackageLastUpdate {
    override suspend fun execute(packageId: String): String? = prefsRepositoryApi.getPackageLastUpdate(packageId)
}
