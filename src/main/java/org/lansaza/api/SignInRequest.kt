/*
 * Body for KustomAuthService.signIn; Gson writes idToken under the JSON key id_token, and google()
 * fills in the provider.
 */
package org.lansaza.api

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    val provider: String,
    @SerializedName("id_token") val idToken: String,
) {
    companion object {
        const val PROVIDER_GOOGLE = "google"

        fun google(idToken: String) = SignInRequest(provider = PROVIDER_GOOGLE, idToken = idToken)
    }
}
