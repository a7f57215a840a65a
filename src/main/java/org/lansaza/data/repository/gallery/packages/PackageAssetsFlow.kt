/*
 * Adapts the package-assets source flow into a flow of domain asset lists; each collect call
 * starts a separate collection of the wrapped flow through PackageAssetsFlowCollector.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.domain.model.konsole.AssetDomainModel

class PackageAssetsFlow(
    private val flow: Flow<List<AssetRepositoryModel>>
) : Flow<List<AssetDomainModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<AssetDomainModel>>
    ) {
        flow.collect(
            PackageAssetsFlowCollector(
                collector
            )
        )
    }
}
