/*
 * Converts each upstream package list into domain models with toKreatorPackagesDomainModel, one
 * element at a time and in order, then emits the result downstream once before the upstream can
 * continue.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class KreatorPackagesFlowCollector(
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
