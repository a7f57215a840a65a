package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

/**
 * Canonical GLR use case: the packages from Designers I follow.
 */
interface GLRGetDesignersIFollowPackages {
    /**
     * No filter applies to this feed. Page and size are passed to the repository unchecked.
     */
    suspend fun execute(page: Int, size: Int): Flow<List<KreatorPackageDomainModel>>
}
