/*
 * Holds a nullable URL and converts it into the repository model.
 */
package org.lansaza.api.model.gallery

import org.lansaza.data.model.gallery.ProfilePictureResponseRepositoryModel

data class ProfilePictureResponseModel(
    val url: String?
)

/**
 * A null url becomes an empty string here.
 */
fun ProfilePictureResponseModel.toProfilePictureResponseRepositoryModel() =
    ProfilePictureResponseRepositoryModel(
        url = url ?: ""
    )
