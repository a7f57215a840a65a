/*
 * Maps a flow of asset repository models to domain models lazily: nothing runs until collect,
 * which subscribes to the source through a converting collector.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.domain.model.konsole.AssetDomainModel

class CreateAssetMapFlow(
    private val source: Flow<AssetRepositoryModel>
) : Flow<AssetDomainModel> {

    override suspend fun collect(
        collector: FlowCollector<AssetDomainModel>
    ) {
        source.collect(CreateAssetMapCollector(collector))
    }
}
