/*
 * Declares suspend account operations, a Google token ID login plus a user info fetch and a role
 * update, each delivering its result through a Flow.
 */
package org.lansaza.data.api.konsole

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.data.model.UserInfoRepositoryModel

interface AuthSourceApi {
    suspend fun loginUserWithGoogle(tokenId: String): Flow<LoginRepositoryModel>

    suspend fun getUserInfo(): Flow<UserInfoRepositoryModel>

    suspend fun updateUserRoles(roles: List<String>): Flow<UserInfoRepositoryModel>
}
