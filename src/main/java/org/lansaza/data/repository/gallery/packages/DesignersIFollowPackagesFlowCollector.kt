/*
 * Turns each list of repository packages into a new list of domain packages of the same length and
 * order before forwarding it, emitting once per upstream list with no buffering or filtering.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class DesignersIFollowPackagesFlowCollector(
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
