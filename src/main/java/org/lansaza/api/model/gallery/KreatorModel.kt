package org.lansaza.api.model.gallery

/**
 * Only id is required. Other fields may be absent and get defaults on mapping.
 */
data class KreatorModel(
        val id: String,
        val name: String?,
        val description: String?,
        val pictureUrl: String?,
        val coverUrl: String?,
        val website: String?,
        val followers: Int?,
        val email: String?,
        val followed: Boolean?
)
