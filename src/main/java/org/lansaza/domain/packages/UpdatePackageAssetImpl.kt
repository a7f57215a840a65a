/*
 * Updates an asset's name and description by passing the id and both strings to the repository and
 * returning its Boolean flow.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi

class UpdatePackageAssetImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : UpdatePackageAsset {
    /**
     * Name and description are both plain strings, so swapping them would still compile and would
     * silently store them reversed.
     */
    override suspend fun execute(assetId: String, name: String, description: String): Flow<Boolean> =
        kreatorPackagesRepositoryApi.updatePackageAsset(assetId, name, description)
}
