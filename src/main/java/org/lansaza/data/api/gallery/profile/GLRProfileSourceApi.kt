/*
 * Declares a suspend upload of an image file plus its MIME type, returning the profile picture
 * response as a Flow.
 */
package org.lansaza.data.api.gallery.profile

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.gallery.ProfilePictureResponseRepositoryModel

interface GLRProfileSourceApi {
    suspend fun uploadProfileImage(
        image: File,
        mimeType: String
    ): Flow<ProfilePictureResponseRepositoryModel>
}
