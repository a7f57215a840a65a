/*
 * Declares a use case that returns bookmarked packages one page at a time, given a page number and
 * a page size.
 */
package org.lansaza.domain.db.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GLRGetBookmarkedPackages {
    suspend fun execute(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>>
}
