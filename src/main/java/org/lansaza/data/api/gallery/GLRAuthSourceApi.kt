/*
 * Declares suspending auth calls: exchanging a token ID for a login result, and fetching user
 * info, each delivered as a Flow.
 */
package org.lansaza.data.api.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.data.model.UserInfoRepositoryModel

interface GLRAuthSourceApi {
    suspend fun loginUserWithGoogle(tokenId: String): Flow<LoginRepositoryModel>

    suspend fun getUserInfo(): Flow<UserInfoRepositoryModel>
}
