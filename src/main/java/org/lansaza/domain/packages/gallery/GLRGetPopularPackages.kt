package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case: the Popular rail (filter `popular`).
 */
interface GLRGetPopularPackages {
    /**
     * Popular rail. It has the same page and size contract as the filtered feed.
     */
    suspend fun execute(page: Int, size: Int): Flow<List<KreatorPackageDomainModel>>
}
