/*
 * Records a package's last update by id through PrefsRepositoryApi, suspending while it runs; only
 * the id is passed, so the repository chooses the stored value.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class SavePackageLastUpdateImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi
): SavePackageLastUpdate {
    override suspend fun execute(packageId: String) = prefsRepositoryApi.savePackageLastUpdate(packageId)
}
