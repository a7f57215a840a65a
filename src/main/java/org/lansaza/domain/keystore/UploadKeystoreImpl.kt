/*
 * Uploads a keystore by passing the file, alias and both passwords to the repository and returning
 * its flow of the stored model.
 */
package org.lansaza.domain.keystore

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.konsole.KeystoreDomainModel

class UploadKeystoreImpl @Inject constructor(
  private val keystoreRepositoryApi: KeystoreRepositoryApi,
): UploadKeystore {
  override suspend fun execute(
    keystoreFile: File,
    aliasName: String,
    password: String,
    aliasPassword: String
  ): Flow<KeystoreDomainModel> {
    // Arguments are passed by position, so their order must match the repository's parameters.
    return keystoreRepositoryApi.uploadKeystore(
      keystoreFile, aliasName, password, aliasPassword
    )
  }
}
