/*
 * Serves the Popular rail by calling the repository's filtered feed with the fixed filter
 * "popular", forwarding page and size unchanged.
 */
package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case implementation: popular packages.
 */
internal class GLRGetPopularPackagesImpl(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRGetPopularPackages {
    override suspend fun execute(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> {
        // For example, execute(0, 30) becomes getFilteredPackages("popular", 0, 30).
        return glrPackagesRepositoryApi.getFilteredPackages(filter = "popular", page = page, size = size)
    }
}
