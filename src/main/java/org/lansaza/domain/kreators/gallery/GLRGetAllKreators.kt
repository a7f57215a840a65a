/*
 * Declares the paged use case that lists kreator models by page and size.
 */
package org.lansaza.domain.kreators.gallery

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.gallery.KreatorDomainModel

interface GLRGetAllKreators {
  suspend fun execute(page: Int, size: Int): Flow<List<KreatorDomainModel>>
}
