/*
 * Wraps a downstream collector of domain responses, converting each received repository model to
 * its domain form and forwarding it in arrival order.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

internal class UploadPackageIconCollector<T>(
    val thisUnsafeFlow: FlowCollector<UrlImgResponseDomainModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream values must be UrlImgResponseRepositoryModel; any other type makes this cast
        // throw ClassCastException.
        thisUnsafeFlow.emit((value as UrlImgResponseRepositoryModel).toUrlImgResponseDomainModel())
    }
}
