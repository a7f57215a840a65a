package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.KreatorPackageDetailDomainModel

/**
 * Get details for a specific package.
 */
interface GLRGetPackageDetail {
    /**
     * Emits the detail model for one package id, not a list like the rail use cases.
     */
    suspend fun execute(packageId: String): Flow<KreatorPackageDetailDomainModel>
}
