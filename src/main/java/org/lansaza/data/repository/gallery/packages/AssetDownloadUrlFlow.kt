/*
 * Adapts a flow of repository download models into domain models lazily: nothing runs until
 * collect is called, and each call to collect subscribes to the wrapped flow anew through
 * AssetDownloadUrlFlowCollector.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.gallery.AssetDownloadRepositoryModel
import org.lansaza.domain.model.gallery.AssetDownloadDomainModel

class AssetDownloadUrlFlow(
    private val flow: Flow<AssetDownloadRepositoryModel>
) : Flow<AssetDownloadDomainModel> {

    override suspend fun collect(
        collector: FlowCollector<AssetDownloadDomainModel>
    ) {
        flow.collect(
            AssetDownloadUrlFlowCollector(
                collector
            )
        )
    }
}
