package org.lansaza.domain.packages.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.AssetDomainModel

/**
 * Canonical GLR use case: list the assets of a package.
 * Returns [AssetDomainModel] items.
 */
interface GLRGetPackageAssets {
    /**
     * This lists the assets of one package id. It takes no page or size parameters.
     */
    suspend fun execute(packageId: String): Flow<List<AssetDomainModel>>
}
