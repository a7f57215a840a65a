/*
 * Wraps a single designer's package listing source so that it emits domain lists; the mapping runs
 * in whichever coroutine calls collect, not when the wrapper is constructed.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class KreatorPackagesFlow(
    private val flow: Flow<List<KreatorPackageRepositoryModel>>
) : Flow<List<KreatorPackageDomainModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<KreatorPackageDomainModel>>
    ) {
        flow.collect(
            KreatorPackagesFlowCollector(
                collector
            )
        )
    }
}
