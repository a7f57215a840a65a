/*
 * Cold wrapper over the filtered-packages source: collecting it collects the wrapped flow through
 * FilteredPackagesFlowCollector in the caller's coroutine, so cancelling the caller also cancels
 * the wrapped collection.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class FilteredPackagesFlow(
    private val flow: Flow<List<KreatorPackageRepositoryModel>>
) : Flow<List<KreatorPackageDomainModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<KreatorPackageDomainModel>>
    ) {
        flow.collect(
            FilteredPackagesFlowCollector(
                collector
            )
        )
    }
}
