/*
 * Exposes a package repository flow as a domain-model flow; each collect call restarts the source
 * and routes its values through a fresh converting collector.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class CreatePackageMapFlow(
    private val source: Flow<KreatorPackageRepositoryModel>
) : Flow<KreatorPackageDomainModel> {

    override suspend fun collect(
        collector: FlowCollector<KreatorPackageDomainModel>
    ) {
        source.collect(CreatePackageMapCollector(collector))
    }
}
