package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

internal class GLRGetFilteredPackagesImpl(
    private val glrPackRepo: GLRPackagesRepositoryApi
): GLRGetFilteredPackages {
    override suspend fun execute(
        filter: String,
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> {
        // Any filter value is forwarded as is. The fixed rails are this same call
        // with a preset filter.
        return glrPackRepo.getFilteredPackages(filter = filter, page = page, size = size)
    }
}
