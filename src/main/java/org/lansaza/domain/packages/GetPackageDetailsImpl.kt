/*
 * Loads one package's details by id through the packages repository. A null emission, meaning no
 * model, reaches callers unchanged.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetPackageDetailsImpl(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : GetPackageDetails {
    override suspend fun execute(packId: String): Flow<KreatorPackageDomainModel?> =
        packagesRepositoryApi.getPackageDetails(packId)
}
