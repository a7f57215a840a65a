/*
 * Adapts the user-info data source to the domain repository: profile text updates pass straight
 * through as a Flow of Boolean, while picture and cover uploads turn each emitted response into
 * UrlImgResponseDomainModel.
 */
package org.lansaza.data.repository.konsole.userInfo

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope

import org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

class UserInfoRepositoryImpl @Inject constructor(
    private val userInfoSourceApi: UserInfoSourceApi
): UserInfoRepositoryApi {

    override suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean> = supervisorScope {
        // supervisorScope wraps only the call that builds the Flow; emissions happen later, when
        // the caller collects.
        userInfoSourceApi.updateUserInfo(name, description, website)
    }

    override suspend fun uploadUserPicture(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> = supervisorScope {
        // The map is lazy, converting each upload response only as the caller collects it.
        userInfoSourceApi.uploadUserImage(file, mimeType)
    }.map { it.toUrlImgResponseDomainModel() }

    override suspend fun uploadUserCover(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> = supervisorScope {
        // Same conversion as for the profile picture.
        userInfoSourceApi.uploadUserCover(file, mimeType)
    }.map { it.toUrlImgResponseDomainModel() }
}
