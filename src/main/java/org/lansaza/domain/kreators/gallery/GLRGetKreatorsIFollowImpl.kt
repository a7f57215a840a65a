/*
 * Lists followed kreators page by page; page and size pass to the repository's followed-kreators
 * query untouched, so its flow of models reaches the caller as emitted.
 */
package org.lansaza.domain.kreators.gallery

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi
import org.lansaza.domain.model.gallery.KreatorDomainModel

class GLRGetKreatorsIFollowImpl @Inject constructor(
  private val glrKreatorsRepositoryApi: GLRKreatorsRepositoryApi
): GLRGetKreatorsIFollow {
  override suspend fun execute(page: Int, size: Int): Flow<List<KreatorDomainModel>> {
    return glrKreatorsRepositoryApi.getKreatorsIFollow(page, size)
  }
}
