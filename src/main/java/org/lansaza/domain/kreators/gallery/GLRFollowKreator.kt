/*
 * Declares the use case that follows one kreator by its id.
 */
package org.lansaza.domain.kreators.gallery

import kotlinx.coroutines.flow.Flow

interface GLRFollowKreator {
  suspend fun execute(kreatorId: String): Flow<Any>
}
