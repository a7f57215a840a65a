/*
 * Adds the Kreator role to a user's role list through the auth repository, unless the role is
 * already in the list.
 */
package org.lansaza.domain.auth.konsole

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.lansaza.domain.api.konsole.AuthRepositoryApi
import org.lansaza.domain.model.konsole.UserInfoDomainModel

class EnsureKreatorRoleImpl @Inject constructor(
    private val authRepository: AuthRepositoryApi,
) : EnsureKreatorRole {
    
    companion object {
        const val ROLE_KREATOR = "Kreator"
    }
    
    override suspend fun execute(currentRoles: List<String>): Flow<UserInfoDomainModel> {
        // The match is exact and case-sensitive, so "kreator" does not count. If the role is
        // already present, an empty Flow is returned that completes without emitting, and no
        // repository call is made.
        if (currentRoles.contains(ROLE_KREATOR)) {
            return emptyFlow()
        }
        
        // The whole list is sent, not just the new role. For example, ["Viewer"] becomes
        // ["Viewer", "Kreator"].
        return authRepository.updateUserRoles(currentRoles + ROLE_KREATOR)
    }
}
