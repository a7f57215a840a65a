/*
 * Declares a use case that takes a Google token id and returns a Flow of login results.
 */
package org.lansaza.domain.auth.konsole

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UserLoginDomainModel

interface LoginUserWithGoogle {
    suspend fun execute(tokenId: String): Flow<UserLoginDomainModel>
}
