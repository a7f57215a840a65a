/*
 * Implements GLRLoginUserWithGoogle with an injectable constructor. The token id is passed to the
 * gallery auth repository without any checks, and that repository's Flow is returned as it is.
 */
package org.lansaza.domain.auth.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.GLRAuthRepositoryApi
import org.lansaza.domain.model.konsole.UserLoginDomainModel

class GLRLoginUserWithGoogleImpl @Inject constructor(
    private val glrAuthRepositoryApi: GLRAuthRepositoryApi
) : GLRLoginUserWithGoogle {
    override suspend fun execute(tokenId: String): Flow<UserLoginDomainModel> {
        return glrAuthRepositoryApi.loginUserWithGoogle(tokenId)
    }
}
