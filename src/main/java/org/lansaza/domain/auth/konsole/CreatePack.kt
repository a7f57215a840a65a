/*
 * Declares a use case that creates a package from a name and returns the created package as a
 * Flow.
 */
package org.lansaza.domain.auth.konsole

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface CreatePack {
    suspend fun execute(name: String): Flow<KreatorPackageDomainModel>
}
