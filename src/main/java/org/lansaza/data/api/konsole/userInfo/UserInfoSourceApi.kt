/*
 * Declares suspend profile updates: the text fields report a Boolean, while user image and cover
 * uploads each return a URL response model through a Flow.
 */
package org.lansaza.data.api.konsole.userInfo

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.UrlImgResponseRepositoryModel

interface UserInfoSourceApi {
    suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean>

    suspend fun uploadUserImage(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel>

    suspend fun uploadUserCover(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel>
}
