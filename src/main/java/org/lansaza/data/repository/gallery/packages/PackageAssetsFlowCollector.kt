/*
 * Maps every asset in each emitted list with toAssetDomainModel and forwards the new list in the
 * same size and order, so an empty asset list stays empty downstream.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.domain.model.konsole.AssetDomainModel

class PackageAssetsFlowCollector(
    private val downstream: FlowCollector<List<AssetDomainModel>>
) : FlowCollector<List<AssetRepositoryModel>> {
    override suspend fun emit(
        value: List<AssetRepositoryModel>
    ) {
        downstream.emit(
            value.map { it.toAssetDomainModel() }
        )
    }
}
