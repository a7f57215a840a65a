/*
 * Converts each UrlImgResponseRepositoryModel emitted upstream into a UrlImgResponseDomainModel,
 * keeping the order and completion of the stream unchanged.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

class UploadPackageBannerFlow(private val flow: Flow<UrlImgResponseRepositoryModel>) :
    Flow<UrlImgResponseDomainModel> {
    override suspend fun collect(collector: FlowCollector<UrlImgResponseDomainModel>) {
        // Nothing is cached, so a second collector starts a new collection of the upstream flow.
        flow.collect { model ->
            collector.emit(model.toUrlImgResponseDomainModel())
        }
    }
}
