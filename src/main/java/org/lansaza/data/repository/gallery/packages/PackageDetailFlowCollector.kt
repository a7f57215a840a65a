/*
 * Converts each detail model with toKreatorPackageDetailDomainModel and emits it downstream right
 * away in the same coroutine, so a failure in the conversion surfaces as an exception from the
 * upstream emit call.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.gallery.KreatorPackageDetailRepositoryModel
import org.lansaza.data.model.gallery.toKreatorPackageDetailDomainModel
import org.lansaza.domain.model.gallery.KreatorPackageDetailDomainModel

class PackageDetailFlowCollector(
    private val downstream: FlowCollector<KreatorPackageDetailDomainModel>
) : FlowCollector<KreatorPackageDetailRepositoryModel> {
    override suspend fun emit(
        value: KreatorPackageDetailRepositoryModel
    ) {
        downstream.emit(
            value.toKreatorPackageDetailDomainModel()
        )
    }
}
