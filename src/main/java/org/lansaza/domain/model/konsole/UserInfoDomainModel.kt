/*
 * Immutable user record; every field defaults to null except roles, which defaults to an empty
 * list.
 */
package org.lansaza.domain.model.konsole

data class UserInfoDomainModel(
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
