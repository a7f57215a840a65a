/*
 * Describes a pack's author profile, with a follower count and a followed flag.
 */
package org.lansaza.data.model.gallery

data class KreatorRepositoryModel(
    val id: String,
    val name: String,
    val description: String,
    val pictureUrl: String,
    val coverUrl: String,
    val website: String,
    val followers: Int,
    val email: String,
    val followed: Boolean
)
