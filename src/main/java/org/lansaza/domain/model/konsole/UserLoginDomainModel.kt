/*
 * Holds two token pairs and optional user info; the first two tokens have no defaults.
 */
package org.lansaza.domain.model.konsole

data class UserLoginDomainModel(
    val idToken: String?,
    val refreshToken: String?,
    val user: UserInfoDomainModel? = null,
    val firebaseIdToken: String? = null,
    val firebaseRefreshToken: String? = null
)
