package org.lansaza.data.repository.gallery

import javax.inject.Inject
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import org.lansaza.data.api.gallery.GLRAuthSourceApi
import org.lansaza.domain.api.gallery.GLRAuthRepositoryApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel
import org.lansaza.domain.model.konsole.UserLoginDomainModel

/**
 * Data repository is the layer between data sources and domain layer,
 * main goal of interface is hide data layer and expose domain models
 */
class GLRAuthRepositoryImpl @Inject constructor(
    private val galleryApi: GLRAuthSourceApi,
) : GLRAuthRepositoryApi {

    /**
     * Login method
     */
    override suspend fun loginUserWithGoogle(tokenId: String): Flow<UserLoginDomainModel> =
        supervisorScope {
            // Only building the flow happens in this scope; the login call's values are mapped
            // later, when the caller collects the returned flow.
            galleryApi
                .loginUserWithGoogle(tokenId)
                .let(::LoginFlow)
        }

    /**
     * Get user info
     */
    override suspend fun getUserInfo(): Flow<UserInfoDomainModel> =
        supervisorScope {
            // As with login, this scope covers creating the flow, not collecting it; mapping runs
            // in the collector's context.
            galleryApi
                .getUserInfo()
                .let(::UserInfoFlow)
        }
}
