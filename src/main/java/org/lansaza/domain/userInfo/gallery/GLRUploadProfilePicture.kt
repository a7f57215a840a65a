/*
 * Contract for uploading an image file with its MIME type, returning a Flow of upload results.
 */
package org.lansaza.domain.userInfo.gallery

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.ProfilePictureUploadDomainModel

interface GLRUploadProfilePicture {
    suspend fun execute(image: File, mimeType: String) : Flow<ProfilePictureUploadDomainModel>
}
