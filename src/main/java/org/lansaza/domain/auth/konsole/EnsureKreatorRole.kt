/*
 * Declares a use case that makes sure a role list includes the Kreator role.
 */
package org.lansaza.domain.auth.konsole

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UserInfoDomainModel

interface EnsureKreatorRole {
    suspend fun execute(currentRoles: List<String>): Flow<UserInfoDomainModel>
}
