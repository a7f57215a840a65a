/*
 * Deletes an asset by forwarding its id to the injected packages repository and returning that
 * repository's Boolean flow unchanged, with no checks of its own.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi

class DeleteAssetImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : DeleteAsset {
    override suspend fun execute(assetId: String): Flow<Boolean> =
        kreatorPackagesRepositoryApi.deleteAsset(assetId)

}
