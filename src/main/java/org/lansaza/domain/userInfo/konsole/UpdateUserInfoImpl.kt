/*
 * Passes the three profile fields straight to UserInfoRepositoryApi.updateUserInfo and returns its
 * Boolean flow unchanged, with no validation or mapping.
 */
package org.lansaza.domain.userInfo.konsole

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi

class UpdateUserInfoImpl(private val userInfoRepositoryApi: UserInfoRepositoryApi) : UpdateUserInfo {
    override suspend fun execute(name: String, description: String, website: String): Flow<Boolean> {
        return userInfoRepositoryApi.updateUserInfo(name, description, website)
    }
}
