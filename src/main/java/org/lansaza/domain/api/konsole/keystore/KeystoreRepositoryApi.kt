/*
 * Konsole keystore contract: list keystores, upload one as a file with its alias and both
 * passwords, delete one by id, and request a download URL.
 */
package org.lansaza.domain.api.konsole.keystore

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

interface KeystoreRepositoryApi {

    suspend fun getKeystores(): Flow<List<KeystoreDomainModel>>

    suspend fun uploadKeystore(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreDomainModel>

    /**
     * Deletion emits an untyped Any, so callers cannot read a typed result from it.
     */
    suspend fun deleteKeystore(keystoreId: String):
        Flow<Any>

    suspend fun getKeystoreDownloadUrl(keystoreId: String):
        Flow<KeystoreDownloadUrlDomainModel>
}
