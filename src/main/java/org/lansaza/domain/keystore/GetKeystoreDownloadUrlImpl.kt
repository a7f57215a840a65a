/*
 * Looks up a keystore's download URL by passing the id straight to the repository and returning
 * its flow. No filtering or mapping happens here, so emissions and errors come from the repository
 * flow as they are.
 */
package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

class GetKeystoreDownloadUrlImpl(
  private val keystoreRepositoryApi: KeystoreRepositoryApi
): GetKeystoreDownloadUrl {
  override suspend fun execute(keystoreId: String): Flow<KeystoreDownloadUrlDomainModel> {
    return keystoreRepositoryApi.getKeystoreDownloadUrl(keystoreId)
  }
}
