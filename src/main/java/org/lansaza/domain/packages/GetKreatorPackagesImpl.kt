/*
 * Fetches packages through KreatorPackagesRepositoryApi rather than the Room repository used by
 * GetAllDbPackagesImpl, although both return the same flow-of-nullable-list type.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetKreatorPackagesImpl(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : GetKreatorPackages {
    override suspend fun execute(): Flow<List<KreatorPackageDomainModel>?> =
        kreatorPackagesRepositoryApi.getKreatorPackages()
}
