/*
 * Reduces a profile picture upload response to a domain model that holds just its url.
 */
@file:JvmName("ProfilePictureResponseRepositoryModelKt")

package org.lansaza.data.model.gallery

import org.lansaza.domain.model.gallery.ProfilePictureUploadDomainModel

fun ProfilePictureResponseRepositoryModel.toProfilePictureUploadDomainModel(): ProfilePictureUploadDomainModel {
    return ProfilePictureUploadDomainModel(url)
}
