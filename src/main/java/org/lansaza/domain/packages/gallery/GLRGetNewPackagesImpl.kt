/*
 * Serves the New rail as the repository's filtered feed with the fixed filter "news"; the @Inject
 * constructor lets the injector supply the repository.
 */
package org.lansaza.domain.packages.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case implementation: new packages.
 */
internal class GLRGetNewPackagesImpl @Inject constructor(
    private val glrGLRPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRGetNewPackages {
    override suspend fun execute(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> {
        // The filter string here is "news", not "new", and execute(1, 10) becomes
        // getFilteredPackages("news", 1, 10).
        return glrGLRPackagesRepositoryApi.getFilteredPackages(filter = "news", page = page, size = size)
    }
}
