/*
 * Unfollows a kreator by forwarding its id to the gallery kreators repository and returning that
 * repository's untyped flow without mapping or handling errors.
 */
package org.lansaza.domain.kreators.gallery

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi

class GLRUnfollowKreatorImpl @Inject constructor(
  private val glrKreatorsRepositoryApi: GLRKreatorsRepositoryApi
): GLRUnfollowKreator {
  override suspend fun execute(kreatorId: String): Flow<Any> {
    return glrKreatorsRepositoryApi.unfollowKreator(kreatorId)
  }
}
