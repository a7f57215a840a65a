/*
 * Declares a use case that returns one page of a kreator's packages, chosen by kreator id, page
 * number and page size.
 */
package org.lansaza.domain.db.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GLRGetKreatorPackages {
    suspend fun execute(kreatorId: String, page: Int, size: Int): Flow<List<KreatorPackageDomainModel>>
}
