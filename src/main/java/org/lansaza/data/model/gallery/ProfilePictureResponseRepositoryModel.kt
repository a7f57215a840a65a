/*
 * Holds one required, non-null url string; there is no default to fall back on.
 */
package org.lansaza.data.model.gallery

data class ProfilePictureResponseRepositoryModel(
    val url: String
)
