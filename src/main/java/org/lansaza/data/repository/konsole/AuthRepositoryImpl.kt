/*
 * Adapts the data-layer auth source to the domain repository contract by forwarding each call to
 * AuthSourceApi and mapping every emitted item to its domain model.
 */
package org.lansaza.data.repository.konsole

import javax.inject.Inject

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.lansaza.data.api.konsole.AuthSourceApi
import org.lansaza.data.model.toUserInfoDomainModel
import org.lansaza.data.model.toUserLoginDomainModel
import org.lansaza.domain.api.konsole.AuthRepositoryApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel
import org.lansaza.domain.model.konsole.UserLoginDomainModel

class AuthRepositoryImpl @Inject constructor(
    private val authSourceApi: AuthSourceApi
) : AuthRepositoryApi {

    /**
     * The map is lazy: toUserLoginDomainModel runs on each emitted item only when the caller
     * collects the returned flow, not inside this supervisorScope.
     */
    override suspend fun loginUserWithGoogle(tokenId: String): Flow<UserLoginDomainModel> = supervisorScope {
        authSourceApi.loginUserWithGoogle(tokenId).map { it.toUserLoginDomainModel() }
    }

    override suspend fun getUserInfo(): Flow<UserInfoDomainModel> = supervisorScope {
        authSourceApi.getUserInfo().map { it.toUserInfoDomainModel() }
    }

    /**
     * The roles list is passed to the source unchanged, and the result maps to the same user info
     * model as getUserInfo.
     */
    override suspend fun updateUserRoles(roles: List<String>): Flow<UserInfoDomainModel> = supervisorScope {
        authSourceApi.updateUserRoles(roles).map { it.toUserInfoDomainModel() }
    }
}
