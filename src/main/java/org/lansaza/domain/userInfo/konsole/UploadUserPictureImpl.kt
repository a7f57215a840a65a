/*
 * Forwards the file and MIME type to UserInfoRepositoryApi.uploadUserPicture and returns that flow
 * as is. The @Inject constructor lets Hilt build it with the repository supplied.
 */
package org.lansaza.domain.userInfo.konsole

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

class UploadUserPictureImpl @Inject constructor(private val userInfoRepositoryApi: UserInfoRepositoryApi) :
    UploadUserPicture {
    override suspend fun execute(file: File, mimeType: String): Flow<UrlImgResponseDomainModel> {
        return userInfoRepositoryApi.uploadUserPicture(file, mimeType)
    }
}
