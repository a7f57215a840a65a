/*
 * Converts each emitted asset repository model into an asset domain model and forwards it to the
 * wrapped downstream collector.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.domain.model.konsole.AssetDomainModel

class CreateAssetMapCollector<T>(
    private val downstream: FlowCollector<AssetDomainModel>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value, or any value that is not an asset repository model, fails this cast and
        // throws.
        downstream.emit((value as AssetRepositoryModel).toAssetDomainModel())
    }
}
