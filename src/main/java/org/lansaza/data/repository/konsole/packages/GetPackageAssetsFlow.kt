/*
 * Converts each emitted list of repository assets into a list of domain assets.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.domain.model.konsole.AssetDomainModel

class GetPackageAssetsFlow(
    private val flow: Flow<List<AssetRepositoryModel>>
) : Flow<List<AssetDomainModel>> {
    override suspend fun collect(collector: FlowCollector<List<AssetDomainModel>>) {
        // emit suspends inside the upstream lambda, so the upstream waits until the downstream
        // collector has handled each list.
        flow.collect { models ->
            collector.emit(models.map { it.toAssetDomainModel() })
        }
    }
}
