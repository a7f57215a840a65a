/*
 * Converts each upstream download model to its domain form and passes it on in the same coroutine,
 * so the upstream emitter suspends until the downstream collector has handled the value.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.gallery.AssetDownloadRepositoryModel
import org.lansaza.data.model.gallery.toAssetDownloadDomainModel
import org.lansaza.domain.model.gallery.AssetDownloadDomainModel

class AssetDownloadUrlFlowCollector(
    private val downstream: FlowCollector<AssetDownloadDomainModel>
) : FlowCollector<AssetDownloadRepositoryModel> {
    override suspend fun emit(
        value: AssetDownloadRepositoryModel
    ) {
        downstream.emit(
            value.toAssetDownloadDomainModel()
        )
    }
}
