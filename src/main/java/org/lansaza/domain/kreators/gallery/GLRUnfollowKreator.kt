/*
 * Declares the use case that stops following one kreator by id.
 */
package org.lansaza.domain.kreators.gallery

import kotlinx.coroutines.flow.Flow

interface GLRUnfollowKreator {
  suspend fun execute(kreatorId: String): Flow<Any>
}
