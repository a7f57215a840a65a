/*
 * Runs KeystoreRepositoryImpl over an in-memory KeystoreSourceApi whose flows echo their inputs.
 * This shows that listing, upload and download-URL results reach the domain with the id, the alias
 * name and the passwords intact.
 */
package org.lansaza.data.repository.konsole.keystore

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KeystoreRepositoryModel

class KeystoreRepositoryImplTest {

    private val stored = KeystoreRepositoryModel("k1", "https://cdn/k1", "alias", "ap", "pw", false)

    private val source = object : KeystoreSourceApi {
        override suspend fun getKeyStores() = flowOf(listOf(stored))
        // Upload returns the stored keystore carrying the given alias name and passwords, so each
        // of the three strings can be traced separately into the domain model.
        override suspend fun uploadKeystore(keystoreFile: File, aliasName: String, password: String, aliasPassword: String) =
            flowOf(stored.copy(name = aliasName, password = password, aliasPassword = aliasPassword))
        override suspend fun getKeystoreDownloadUrl(keystoreId: String) =
            flowOf(KeystoreDownloadUrlRepositoryModel("https://dl/$keystoreId"))
        override suspend fun deleteKeystore(keystoreId: String) = flowOf<Any>(Unit)
    }

    @Test
    fun keystoresUploadAndDownloadUrlReachTheDomain() = runBlocking {
        val repo = KeystoreRepositoryImpl(source)
        assertEquals(listOf("k1"), repo.getKeystores().first().map { it.id })
        val uploaded = repo.uploadKeystore(File("ks.jks"), "mine", "pass1", "pass2").first()
        // Distinct values for the three strings catch any swap of the password and the alias
        // password in the mapping.
        assertEquals(Triple("mine", "pass1", "pass2"), Triple(uploaded.name, uploaded.password, uploaded.aliasPassword))
        assertEquals("https://dl/k1", repo.getKeystoreDownloadUrl("k1").first().url)
    }
}
