/*
 * Declares a suspending use case that returns user info as a Flow of UserInfoDomainModel.
 */
package org.lansaza.domain.auth.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UserInfoDomainModel

interface GLRGetUserInfo {
    suspend fun execute(): Flow<UserInfoDomainModel>
}
