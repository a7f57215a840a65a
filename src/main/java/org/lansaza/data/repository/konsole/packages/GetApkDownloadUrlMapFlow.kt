/*
 * Turns a flow of keystore download URL repository models into domain models; collecting it
 * collects the source, with each value converted by a new collector instance.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

class GetApkDownloadUrlMapFlow(
    private val source: Flow<KeystoreDownloadUrlRepositoryModel>
) : Flow<KeystoreDownloadUrlDomainModel> {

    override suspend fun collect(
        collector: FlowCollector<KeystoreDownloadUrlDomainModel>
    ) {
        source.collect(GetApkDownloadUrlMapCollector(collector))
    }
}
