/*
 * Contract for a suspending update of an asset by id, name and description, answered as a Flow of
 * Boolean.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface UpdatePackageAsset {
    suspend fun execute(assetId: String, name: String, description: String): Flow<Boolean>
}
