/*
 * Implements CreatePack with an injectable constructor. The name goes unchanged to the packages
 * repository, and that repository's createPackage Flow is returned as it is.
 */
package org.lansaza.domain.auth.konsole

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class CreatePackImpl @Inject constructor(
    private val creatorRepository: KreatorPackagesRepositoryApi,
) : CreatePack {
    /**
     * No check is made here for a blank or duplicate name.
     */
    override suspend fun execute(name: String): Flow<KreatorPackageDomainModel> =
        creatorRepository.createPackage(name)
}
