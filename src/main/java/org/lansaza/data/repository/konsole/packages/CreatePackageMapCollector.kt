/*
 * Converts each emitted package repository model into a package domain model, then emits it
 * downstream, suspending until the downstream collector accepts it.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class CreatePackageMapCollector<T>(
    private val downstream: FlowCollector<KreatorPackageDomainModel>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value, or any other type, fails this cast and throws before anything reaches
        // downstream.
        val toKreatorPackagesDomainModel = (value as KreatorPackageRepositoryModel).toKreatorPackagesDomainModel()
        downstream.emit(toKreatorPackagesDomainModel)
    }
}
