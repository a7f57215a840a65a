/*
 * Maps every emitted list element by element, keeping order and size, so an empty list arrives
 * downstream as an empty list; a conversion exception propagates back into the upstream emit call.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class BookmarkedPackagesFlowCollector(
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
