/*
 * Carries a user's profile through the data layer; every field may be absent, and roles defaults
 * to an empty list, never null.
 */
package org.lansaza.data.model

data class UserInfoRepositoryModel(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val roles: List<String> = emptyList(),
    val status: String? = null,
    val pictureUrl: String? = null,
    val description: String? = null,
    val coverUrl: String? = null,
    val website: String? = null
)
