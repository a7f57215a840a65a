/*
 * Converts each emitted keystore download URL repository model into its domain counterpart and
 * forwards it downstream, one value per emission.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.toKeystoreDownloadUrlDomainModel
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

class GetApkDownloadUrlMapCollector<T>(
    private val downstream: FlowCollector<KeystoreDownloadUrlDomainModel>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value, or any other type, throws at this cast.
        downstream.emit((value as KeystoreDownloadUrlRepositoryModel).toKeystoreDownloadUrlDomainModel())
    }
}
