/*
 * Declares a suspending use case that returns user info as a Flow of UserInfoDomainModel.
 */
package org.lansaza.domain.auth.konsole

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UserInfoDomainModel

interface GetUserInfo {
    suspend fun execute(): Flow<UserInfoDomainModel>
}
