/*
 * A suspending operation that takes an asset id and returns Boolean results as a Flow.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface DeleteAsset {
    suspend fun execute(assetId: String): Flow<Boolean>
}
