package org.lansaza.api.model

/**
 * The creator's profile; fields left null are not sent.
 */
data class UserProfileModel(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val status: String? = null,
    val pictureUrl: String? = null,
    val description: String? = null,
    val coverUrl: String? = null,
    val website: String? = null
)
