/*
 * Declares a use case that takes a Google token id and returns a Flow of login results.
 */
package org.lansaza.domain.auth.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.UserLoginDomainModel

interface GLRLoginUserWithGoogle {
    suspend fun execute(tokenId: String): Flow<UserLoginDomainModel>
}
