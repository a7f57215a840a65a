/*
 * Forwards one converted list per upstream emission; because emit suspends on the downstream
 * collector, a slow consumer holds back the upstream producer, and an empty page is forwarded as
 * an empty list.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class FilteredPackagesFlowCollector(
    private val downstream: FlowCollector<List<KreatorPackageDomainModel>>
) : FlowCollector<List<KreatorPackageRepositoryModel>> {
    override suspend fun emit(
        value: List<KreatorPackageRepositoryModel>
    ) {
        downstream.emit(
            value.map { it.toKreatorPackagesDomainModel() }
        )
    }
}
