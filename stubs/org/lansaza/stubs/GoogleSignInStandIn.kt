/*
 * Stand-in for Google sign-in, a sign-in service that is not rebuilt: the credential provider that
 * Android's Credential Manager (androidx.credentials) finds under Robolectric, where the device's
 * Google provider isn't. On API 34+ CredentialProviderFactory takes the framework service
 * (getSystemService("credential")) when there is one, else the provider that the app's manifest
 * names through a <service> with meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY, made by its
 * (Context) constructor: src/main/AndroidManifest.xml names this class there. Robolectric offers a
 * "credential" binder that answers nothing, so NoCredentialService (robolectric.properties'
 * shadows) leaves that binder out, as on a device without the framework service.
 *
 * Setting: system property konsole.googleAccount=<id>,<email>,<name> (the name may hold commas).
 * A request with a Google ID token option gets that account's Google ID token credential, its token
 * in the form the replacement server reads (ReplacementServer.googleIdToken); with no account set,
 * or no such option, NoCredentialException. Clearing the credential state always succeeds.
 */
package org.lansaza.stubs

import android.content.Context
import android.os.CancellationSignal
import android.os.IBinder
import android.os.ServiceManager
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowServiceManager

class GoogleSignInStandIn(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = System.getProperty("konsole.googleAccount")?.split(",", limit = 3)?.takeIf { it.size == 3 }
        val asked = request.credentialOptions.any { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        if (account == null || !asked) {
            executor.execute { callback.onError(NoCredentialException("No Google account is set (konsole.googleAccount)")) }
            return
        }
        val (id, email, name) = account.map { it.trim() }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setDisplayName(name)
            .setIdToken(ReplacementServer.googleIdToken(id, email, name))
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("The sign-in stand-in saves no credentials")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }
}

/** Robolectric's service manager less the framework credential service (see the top of the file). */
@Implements(value = ServiceManager::class, isInAndroidSdk = false)
class NoCredentialService : ShadowServiceManager() {
    companion object {
        @JvmStatic
        @Implementation(methodName = "getService")
        fun getServiceLessCredential(name: String): IBinder? = if (name == Context.CREDENTIAL_SERVICE) null else ShadowServiceManager.getService(name)
    }
}
