/*
 * Gallery profile contract: uploads a picture file with a caller-given MIME type and emits the
 * upload result as a flow.
 */
package org.lansaza.domain.api.gallery.profile

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.ProfilePictureUploadDomainModel

interface GLRProfileRepositoryApi {

    suspend fun uploadProfilePicture(
        image: File,
        mimeType: String
    ): Flow<ProfilePictureUploadDomainModel>
}
