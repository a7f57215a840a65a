/*
 * Fetches one page of a kreator's packages from GLRPackagesRepositoryApi, logs the request, and
 * hands back the same Flow the repository returned.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import timber.log.Timber

class GLRGetKreatorPackagesImpl @Inject constructor(private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi) :
    GLRGetKreatorPackages {

    override suspend fun execute(kreatorId: String, page: Int, size: Int): Flow<List<KreatorPackageDomainModel>> =
        glrPackagesRepositoryApi.getKreatorPackages(kreatorId, page, size).also {
            // The log runs when the Flow is returned, not when it is collected, so "Result" prints
            // the Flow object itself rather than any emitted package list.
            Timber.tag("GLRGetKreatorPackages")
                .d("Get packs for: $kreatorId, page: $page, size: $size - Result: $it")
        }
}
