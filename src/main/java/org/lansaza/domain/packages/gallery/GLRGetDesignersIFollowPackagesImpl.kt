/*
 * Serves pages of packages from followed designers through the repository's own call for them, not
 * the filtered feed that the featured, new and popular rails share.
 */
package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case implementation: Designers I follow packages.
 */
internal class GLRGetDesignersIFollowPackagesImpl(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRGetDesignersIFollowPackages {
    override suspend fun execute(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> {
        // Page and size pass through unchecked, so any bounds rule lives in the repository.
        return glrPackagesRepositoryApi.getDesignersIFollowPackages(page = page, size = size)
    }
}
