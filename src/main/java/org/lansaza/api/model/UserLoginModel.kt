/*
 * Sign-in payload read through Gson. SerializedName maps the snake_case JSON keys onto these
 * properties, and toLoginRepositoryModel copies the payload into the data layer.
 */
package org.lansaza.api.model

import com.google.gson.annotations.SerializedName
import org.lansaza.api.UserResponse

data class UserLoginModel(
    @SerializedName("id_token")
    val idToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    val user: UserResponse? = null,
    @SerializedName("firebase_id_token")
    val firebaseIdToken: String? = null,
    @SerializedName("firebase_refresh_token")
    val firebaseRefreshToken: String? = null
)
