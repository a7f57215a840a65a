/*
 * Implements GLRGetBookmarkedPackages by passing page and size unchanged to the gallery packages
 * repository and returning its Flow as it is.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GLRGetBookmarkedPackagesImpl @Inject constructor(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi
) : GLRGetBookmarkedPackages {

    override suspend fun execute(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> {
        // No range check is made here, so zero or negative values reach the repository as given.
        return glrPackagesRepositoryApi.getBookmarkedPackages(page, size)
    }
}
