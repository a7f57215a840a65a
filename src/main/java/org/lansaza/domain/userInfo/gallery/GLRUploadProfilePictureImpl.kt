/*
 * Passes the image file and MIME type to GLRProfileRepositoryApi and returns its upload Flow
 * unchanged for callers to collect.
 */
package org.lansaza.domain.userInfo.gallery

import java.io.File
import org.lansaza.domain.api.gallery.profile.GLRProfileRepositoryApi

class GLRUploadProfilePictureImpl(
    private val glrProfileRepositoryApi: GLRProfileRepositoryApi
): GLRUploadProfilePicture {
    override suspend fun execute(image: File, mimeType: String) = glrProfileRepositoryApi.uploadProfilePicture(image, mimeType)
}
