/*
 * Signs in with Google through Credential Manager and maps the outcome to a SignInResult. A Google
 * ID token credential gives Success, user cancellation gives Cancelled, no available credential
 * gives NoAccounts, and the other caught failures give Error. Signing out clears stored credential
 * state and only logs a failure.
 */
package org.lansaza.clean_arch_common.utils

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import timber.log.Timber

/**
 * Google sign-in through Android's Credential Manager: asks for a Google ID token issued for
 * [signIn]'s server client id, and clears the credential state on [signOut].
 */
object CredentialManagerAuth {

    suspend fun signIn(context: Context, serverClientId: String): SignInResult {
        // Turning off the authorized-accounts filter offers every Google account on the device,
        // not just ones used here before.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverClientId)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        return try {
            val credential = CredentialManager.create(context).getCredential(context, request).credential
            // Google ID tokens arrive as a CustomCredential of this type; any other credential
            // becomes an Error naming its type.
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                SignInResult.Success(GoogleIdTokenCredential.createFrom(credential.data).idToken)
            } else {
                SignInResult.Error(IllegalStateException("Unexpected credential type: ${credential.type}"))
            }
        } catch (e: GetCredentialCancellationException) {
            // This exception and NoCredentialException both extend GetCredentialException, so they
            // must be caught before it or they would end up as Error.
            SignInResult.Cancelled
        } catch (e: NoCredentialException) {
            SignInResult.NoAccounts
        } catch (e: GetCredentialException) {
            SignInResult.Error(e)
        } catch (e: GoogleIdTokenParsingException) {
            // Thrown by createFrom when the credential data cannot be read as a Google ID token.
            SignInResult.Error(e)
        }
    }

    suspend fun signOut(context: Context) {
        try {
            CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
        } catch (e: ClearCredentialException) {
            Timber.w(e, "Failed to clear credential state")
        }
    }
}
