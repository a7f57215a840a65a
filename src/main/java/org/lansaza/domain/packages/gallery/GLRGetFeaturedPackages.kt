package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case: the Featured rail (filter `featured`).
 */
interface GLRGetFeaturedPackages {
    /**
     * Same paging as the filtered feed, with the filter fixed to featured.
     */
    suspend fun execute(page: Int, size: Int): Flow<List<KreatorPackageDomainModel>>
}
