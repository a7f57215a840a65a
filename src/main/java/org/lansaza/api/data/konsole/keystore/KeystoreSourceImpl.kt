/*
 * Wraps four keystore endpoints of KonsoleApiService and republishes each result through its own
 * state flow. Each suspend method runs its request inside makeAuthorizedCall, which hands the
 * lambda a bearer token; the base class is given the refresh call plus the Firebase token getters
 * and savers from prefs. The response is mapped to a repository model, emitted into the matching
 * MutableStateFlow, and a read-only view of that flow is returned. Failures are logged with Timber
 * and rethrown, so callers still receive them.
 */
package org.lansaza.api.data.konsole.keystore

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.lansaza.api.KonsoleApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.toKeystoreDownloadUrlRepositoryModel
import org.lansaza.api.model.toKeystoreRepositoryModel
import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KeystoreRepositoryModel
import timber.log.Timber

class KeystoreSourceImpl @Inject constructor(
    private val konsoleApiService: KonsoleApiService,
    private val prefs: PreferencesSourceApi
) : BaseAuthSourceImpl(
    konsoleApiService::refreshToken,
    prefs,
    prefs::getFirebaseAccessToken,
    prefs::saveFirebaseAccessToken,
    prefs::getFirebaseRefreshToken,
    prefs::saveFirebaseRefreshToken
), KeystoreSourceApi {
    /**
     * Each state flow keeps only the latest result of its call, shared by every caller of this
     * instance, and asSharedFlow hides the mutable side from callers.
     */
    private val _keyStoresFlow = MutableStateFlow<List<KeystoreRepositoryModel>>(emptyList())
    private val keyStoresFlow = _keyStoresFlow.asSharedFlow()
    /**
     * The placeholder of empty strings and false is normally replaced before anyone collects,
     * because uploadKeystore emits before it returns the flow.
     */
    private val _uploadKeystoreFlow = MutableStateFlow(KeystoreRepositoryModel("", "", "", "", "", false))
    private val uploadKeystoreFlow = _uploadKeystoreFlow.asSharedFlow()
    private val _deleteKeystoreFlow = MutableStateFlow<Any>(Any())
    private val deleteKeystoreFlow = _deleteKeystoreFlow.asSharedFlow()
    private val _keystoreDownloadUrl = MutableStateFlow(KeystoreDownloadUrlRepositoryModel(""))
    private val keystoreDownloadUrl = _keystoreDownloadUrl.asSharedFlow()

    override suspend fun getKeyStores(): Flow<List<KeystoreRepositoryModel>> {
        return try {
            val kStores = makeAuthorizedCall {
                konsoleApiService.getKeyStores(
                    bearer = it
                )
            }
            // Emitting into a MutableStateFlow never suspends; it replaces the value, and a value
            // equal to the current one is not re-delivered.
            _keyStoresFlow.emit(kStores.map { it.toKeystoreRepositoryModel() })
            // The returned flow stays live, so a collector also sees results from later
            // getKeyStores calls on this instance.
            keyStoresFlow.distinctUntilChanged()
        } catch (e: Exception) {
            // Any exception, including coroutine cancellation, is logged at debug level and then
            // rethrown unchanged.
            Timber.d(e)
            throw e
        }
    }

    override suspend fun uploadKeystore(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreRepositoryModel> {
        return try {
            val kStore = makeAuthorizedCall {
                // The file goes in a multipart part named "keystore" under its own file name as
                // application/octet-stream; the alias and the passwords travel as plain form
                // fields.
                konsoleApiService.uploadKeystore(
                    bearer = it,
                    file = MultipartBody.Part.createFormData(
                        "keystore",
                        keystoreFile.name,
                        keystoreFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    ),
                    aliasName = MultipartBody.Part.createFormData("aliasName", aliasName),
                    password = MultipartBody.Part.createFormData("password", password),
                    aliasPassword = MultipartBody.Part.createFormData("aliasPassword", aliasPassword)
                )
            }
            _uploadKeystoreFlow.emit(
                kStore.toKeystoreRepositoryModel()
            )
            uploadKeystoreFlow.distinctUntilChanged()
        } catch (e: Exception) {
            Timber.d(e)
            throw e
        }
    }

    override suspend fun deleteKeystore(keystoreId: String): Flow<Any> {
        return try {
            val response = makeAuthorizedCall {
                konsoleApiService.deleteKeystore(
                    bearer = it,
                    keystoreId = keystoreId
                )
            }
            // The response type is unknown here, so the flow holds it as Any.
            _deleteKeystoreFlow.emit(response)
            deleteKeystoreFlow.distinctUntilChanged()
        } catch (e: Exception) {
            Timber.d(e)
            throw e
        }
    }

    override suspend fun getKeystoreDownloadUrl(keystoreId: String): Flow<KeystoreDownloadUrlRepositoryModel> {
        return try {
            val response = makeAuthorizedCall {
                konsoleApiService.getKeystoreDownloadUrl(
                    bearer = it,
                    keystoreId = keystoreId
                )
            }
            // The raw response is mapped to the download-URL model before it is published.
            _keystoreDownloadUrl.emit(response.toKeystoreDownloadUrlRepositoryModel())
            keystoreDownloadUrl.distinctUntilChanged()
        } catch (e: Exception) {
            Timber.d(e)
            throw e
        }
    }
}
