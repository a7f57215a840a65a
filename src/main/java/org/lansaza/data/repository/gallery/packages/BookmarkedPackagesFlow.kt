/*
 * Wraps the bookmarked-packages source flow so that every list it emits reaches the caller's
 * collector as domain models; conversion starts only when collect is called and stops when the
 * wrapped flow completes.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class BookmarkedPackagesFlow(
    private val flow: Flow<List<KreatorPackageRepositoryModel>>
) : Flow<List<KreatorPackageDomainModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<KreatorPackageDomainModel>>
    ) {
        flow.collect(
            BookmarkedPackagesFlowCollector(
                collector
            )
        )
    }
}
