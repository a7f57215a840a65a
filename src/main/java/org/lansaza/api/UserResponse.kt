/*
 * Gson-mapped bodies for the signed-in user, a list of roles to update and a refresh token to
 * send.
 */
package org.lansaza.api

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the auth server sends it.
 */
data class UserResponse(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val roles: List<String> = emptyList(),
    val pictureUrl: String? = null,
    val description: String? = null,
    val coverUrl: String? = null,
    val website: String? = null
)

data class UserUpdateRequest(
    val roles: List<String>
)

/**
 * The JSON key is refresh_token, not the property name.
 */
data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String
)
