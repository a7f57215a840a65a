/*
 * Gallery sign-in contract: a Google token id yields a login flow, and user info is fetched as a
 * separate flow.
 */
package org.lansaza.domain.api.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UserInfoDomainModel
import org.lansaza.domain.model.konsole.UserLoginDomainModel

interface GLRAuthRepositoryApi {

    suspend fun loginUserWithGoogle(tokenId: String):
            Flow<UserLoginDomainModel>

    suspend fun getUserInfo(): Flow<UserInfoDomainModel>
}
