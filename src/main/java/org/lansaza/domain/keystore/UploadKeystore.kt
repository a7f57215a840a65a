/*
 * Declares the use case that uploads a keystore file with its alias and both passwords.
 */
package org.lansaza.domain.keystore

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KeystoreDomainModel

interface UploadKeystore {
  suspend fun execute(
    keystoreFile: File,
    aliasName: String,
    password: String,
    aliasPassword: String,
  ): Flow<KeystoreDomainModel>
}
