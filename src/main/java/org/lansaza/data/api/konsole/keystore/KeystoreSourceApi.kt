/*
 * Declares suspend keystore operations: list them, upload a keystore file with its alias and
 * passwords, get a download URL, and delete by ID, all through Flows.
 */
package org.lansaza.data.api.konsole.keystore

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KeystoreRepositoryModel

interface KeystoreSourceApi {

    suspend fun getKeyStores(): Flow<List<KeystoreRepositoryModel>>

    suspend fun uploadKeystore(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreRepositoryModel>

    suspend fun getKeystoreDownloadUrl(keystoreId: String): Flow<KeystoreDownloadUrlRepositoryModel>

    /**
     * The Flow is typed Any, so a delete gives callers no typed payload.
     */
    suspend fun deleteKeystore(keystoreId: String): Flow<Any>
}
