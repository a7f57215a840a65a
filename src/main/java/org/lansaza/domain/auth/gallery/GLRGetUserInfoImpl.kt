/*
 * Implements GLRGetUserInfo by passing the call straight to the gallery auth repository and
 * returning its Flow unchanged, with no mapping or caching here.
 */
package org.lansaza.domain.auth.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.GLRAuthRepositoryApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel

class GLRGetUserInfoImpl(
    private val glrAuthRepositoryApi: GLRAuthRepositoryApi,
) : GLRGetUserInfo {
    override suspend fun execute(): Flow<UserInfoDomainModel> {
        return glrAuthRepositoryApi.getUserInfo()
    }
}
