/*
 * Contract for uploading a profile picture file and MIME type, emitting a URL model.
 */
package org.lansaza.domain.userInfo.konsole

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

interface UploadUserPicture {
    suspend fun execute(file: File, mimeType: String): Flow<UrlImgResponseDomainModel>
}
