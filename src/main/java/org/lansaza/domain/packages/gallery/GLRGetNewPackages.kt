package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case: the New rail (filter `news`).
 */
interface GLRGetNewPackages {
    /**
     * The filter is "news", not "new". Paging is forwarded unchanged.
     */
    suspend fun execute(page: Int, size: Int): Flow<List<KreatorPackageDomainModel>>
}
