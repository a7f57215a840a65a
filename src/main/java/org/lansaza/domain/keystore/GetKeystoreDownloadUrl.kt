/*
 * Declares the use case that yields a download URL model for one keystore id.
 */
package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

interface GetKeystoreDownloadUrl {
  suspend fun execute(keystoreId: String): Flow<KeystoreDownloadUrlDomainModel>
}
