/*
 * Deletes a keystore by handing its id to the injected repository and returning the repository's
 * flow unchanged for the caller to collect.
 */
package org.lansaza.domain.keystore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi

class DeleteKeystoreImpl @Inject constructor(
  private val keystoreRepositoryApi: KeystoreRepositoryApi
): DeleteKeystore {
  override suspend fun execute(keystoreId: String): Flow<Any> {
    return keystoreRepositoryApi.deleteKeystore(keystoreId)
  }
}
