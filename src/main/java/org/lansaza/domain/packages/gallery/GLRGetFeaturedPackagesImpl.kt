/*
 * Serves the Featured rail by asking the repository's filtered feed for the fixed filter
 * "featured", with paging left to the caller.
 */
package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case implementation: featured packages.
 */
internal class GLRGetFeaturedPackagesImpl(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRGetFeaturedPackages {
    override suspend fun execute(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> {
        // For example, execute(2, 20) becomes getFilteredPackages("featured", 2, 20), and the
        // repository flow is returned as is.
        return glrPackagesRepositoryApi.getFilteredPackages(filter = "featured", page = page, size = size)
    }
}
