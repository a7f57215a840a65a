/*
 * Declares the paged use case that lists the kreators the user follows.
 */
package org.lansaza.domain.kreators.gallery

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.gallery.KreatorDomainModel

interface GLRGetKreatorsIFollow {
  suspend fun execute(page: Int, size: Int): Flow<List<KreatorDomainModel>>
}
