/*
 * Fetches all keystores by delegating to the injected repository; the returned flow is the
 * repository's own, so emission timing and errors come from there.
 */
package org.lansaza.domain.keystore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.konsole.KeystoreDomainModel

class GetKeystoresImpl @Inject constructor(
  private val keystoreRepositoryApi: KeystoreRepositoryApi
): GetKeystores {
  override suspend fun execute(): Flow<List<KeystoreDomainModel>> {
    return keystoreRepositoryApi.getKeystores()
  }
}
