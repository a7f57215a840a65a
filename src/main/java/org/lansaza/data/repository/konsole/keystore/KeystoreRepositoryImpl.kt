/*
 * Implements the keystore repository by delegating each operation to KeystoreSourceApi and
 * converting results to domain models. Every method calls the source inside supervisorScope, which
 * covers only the call that returns the Flow. Conversion through Flow.map happens later, each time
 * the caller collects.
 */
package org.lansaza.data.repository.konsole.keystore

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope

import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi
import org.lansaza.data.model.toKeystoreDomainModel
import org.lansaza.data.model.toKeystoreDownloadUrlDomainModel
import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

class KeystoreRepositoryImpl @Inject constructor(
    private val keystoreSourceApi: KeystoreSourceApi
) : KeystoreRepositoryApi {

    /**
     * Each emitted list is converted item by item, so an empty list from the source stays empty.
     */
    override suspend fun getKeystores(): Flow<List<KeystoreDomainModel>> = supervisorScope {
        keystoreSourceApi.getKeyStores()
    }.map { keystores -> keystores.map { it.toKeystoreDomainModel() } }

    override suspend fun uploadKeystore(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreDomainModel> = supervisorScope {
        // Arguments are passed on by name unchanged, and each emitted keystore is then mapped.
        keystoreSourceApi.uploadKeystore(
            keystoreFile = keystoreFile,
            aliasName = aliasName,
            password = password,
            aliasPassword = aliasPassword
        )
    }.map { it.toKeystoreDomainModel() }

    /**
     * The source's flow is returned as it is, with no mapping.
     */
    override suspend fun deleteKeystore(keystoreId: String): Flow<Any> = supervisorScope {
        keystoreSourceApi.deleteKeystore(keystoreId)
    }

    override suspend fun getKeystoreDownloadUrl(keystoreId: String): Flow<KeystoreDownloadUrlDomainModel> =
        supervisorScope {
            keystoreSourceApi.getKeystoreDownloadUrl(keystoreId)
        }.map { it.toKeystoreDownloadUrlDomainModel() }
}
