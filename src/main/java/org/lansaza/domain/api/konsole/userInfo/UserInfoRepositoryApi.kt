/*
 * User profile contract: upload a picture or a cover image with its MIME type, each emitting an
 * image URL model, and update name, description and website, which emits a Boolean.
 */
package org.lansaza.domain.api.konsole.userInfo

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

interface UserInfoRepositoryApi {

    suspend fun uploadUserPicture(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel>

    suspend fun uploadUserCover(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel>

    suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean>
}
