/*
 * Implements LoginUserWithGoogle with an injectable constructor. The token id is passed to the
 * auth repository without checks, and its login Flow is returned unchanged.
 */
package org.lansaza.domain.auth.konsole

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.konsole.AuthRepositoryApi
import org.lansaza.domain.model.konsole.UserLoginDomainModel

class LoginUserWithGoogleImpl @Inject constructor(
    private val authRepository: AuthRepositoryApi,
) : LoginUserWithGoogle {
    override suspend fun execute(tokenId: String): Flow<UserLoginDomainModel> =
        authRepository.loginUserWithGoogle(tokenId)
}
