/*
 * Holds a login result. idToken and refreshToken have no defaults and must be passed; the user and
 * Firebase tokens default to null.
 */
package org.lansaza.data.model

data class LoginRepositoryModel(
    val idToken: String?,
    val refreshToken: String?,
    val user: UserInfoRepositoryModel? = null,
    val firebaseIdToken: String? = null,
    val firebaseRefreshToken: String? = null
)
