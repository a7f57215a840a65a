package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case: the gallery feed for a given filter,
 * e.g. `featured`, `popular` or `news`.
 * Returns [KreatorPackageDomainModel] items.
 */
interface GLRGetFilteredPackages {
    /**
     * Page and size are not range-checked here.
     */
    suspend fun execute(
        filter: String,
        page: Int,
        size: Int,
    ): Flow<List<KreatorPackageDomainModel>>
}
