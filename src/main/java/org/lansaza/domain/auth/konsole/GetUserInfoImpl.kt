/*
 * Implements GetUserInfo by passing the call straight to the auth repository and returning its
 * getUserInfo Flow unchanged.
 */
package org.lansaza.domain.auth.konsole

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.konsole.AuthRepositoryApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel

class GetUserInfoImpl @Inject constructor(
    private val authRepository: AuthRepositoryApi,
) : GetUserInfo {
    override suspend fun execute(): Flow<UserInfoDomainModel> = authRepository.getUserInfo()
}
