/*
 * Re-emits each single repository package from the upstream flow as a domain package model, one
 * output per input.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetPackageDetailsFlow(
    private val flow: Flow<KreatorPackageRepositoryModel>
) : Flow<KreatorPackageDomainModel> {
    override suspend fun collect(collector: FlowCollector<KreatorPackageDomainModel>) {
        // A failure in the upstream flow or in the conversion propagates to whoever collects this
        // flow.
        flow.collect { model ->
            collector.emit(model.toKreatorPackagesDomainModel())
        }
    }
}
