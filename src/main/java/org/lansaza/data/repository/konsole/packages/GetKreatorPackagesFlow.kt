/*
 * Wraps an upstream flow of repository package lists and re-emits each list with every element
 * converted to a domain package model.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GetKreatorPackagesFlow(
    private val flow: Flow<List<KreatorPackageRepositoryModel>>
) : Flow<List<KreatorPackageDomainModel>> {
    override suspend fun collect(collector: FlowCollector<List<KreatorPackageDomainModel>>) {
        // Every collect starts a new upstream collection, and an empty list passes through as an
        // empty list.
        flow.collect { models ->
            collector.emit(models.map { it.toKreatorPackagesDomainModel() })
        }
    }
}
