/*
 * Presents the package-detail source as a flow of domain detail models; collecting it subscribes
 * to the wrapped flow with PackageDetailFlowCollector, and the wrapped flow's errors and
 * completion pass through unchanged.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.gallery.KreatorPackageDetailRepositoryModel
import org.lansaza.domain.model.gallery.KreatorPackageDetailDomainModel

class PackageDetailFlow(
    private val flow: Flow<KreatorPackageDetailRepositoryModel>
) : Flow<KreatorPackageDetailDomainModel> {

    override suspend fun collect(
        collector: FlowCollector<KreatorPackageDetailDomainModel>
    ) {
        flow.collect(
            PackageDetailFlowCollector(
                collector
            )
        )
    }
}
