/*
 * Holds one kreator's profile, links, follower count and whether the user follows them.
 */
package org.lansaza.domain.model.gallery

data class KreatorDomainModel(
  val id: String,
  val name: String,
  val description: String,
  val pictureUrl: String,
  val coverUrl: String,
  val website: String,
  val email: String,
  val followers: Int,
  val followed: Boolean
)
