/*
 * Konsole auth contract with the same Google login and user-info flows as the gallery version,
 * plus updateUserRoles, which sends a role list and emits a user info model.
 */
package org.lansaza.domain.api.konsole

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UserInfoDomainModel
import org.lansaza.domain.model.konsole.UserLoginDomainModel

interface AuthRepositoryApi {

    suspend fun loginUserWithGoogle(tokenId: String):
    Flow<UserLoginDomainModel>

    suspend fun getUserInfo(): Flow<UserInfoDomainModel>

    suspend fun updateUserRoles(roles: List<String>): Flow<UserInfoDomainModel>
}
