/*
 * Lists kreators a page at a time; page and size go unchanged to the repository, so range checks
 * and the page numbering base are left to it.
 */
package org.lansaza.domain.kreators.gallery

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi
import org.lansaza.domain.model.gallery.KreatorDomainModel

class GLRGetAllKreatorsImpl @Inject constructor(
  private val glrKreatorsRepositoryApi: GLRKreatorsRepositoryApi
): GLRGetAllKreators {
  override suspend fun execute(page: Int, size: Int): Flow<List<KreatorDomainModel>> {
    return glrKreatorsRepositoryApi.getAllKreators(page, size)
  }
}
