/*
 * Exposes the followed-designers package source as a flow of domain lists; collect delegates to
 * the wrapped flow with DesignersIFollowPackagesFlowCollector, so completion and errors of the
 * wrapped flow reach the caller unchanged.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class DesignersIFollowPackagesFlow(
    private val flow: Flow<List<KreatorPackageRepositoryModel>>
) : Flow<List<KreatorPackageDomainModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<KreatorPackageDomainModel>>
    ) {
        flow.collect(
            DesignersIFollowPackagesFlowCollector(
                collector
            )
        )
    }
}
