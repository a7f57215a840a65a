/*
 * Declares a use case that returns every stored kreator as a Flow of lists.
 */
package org.lansaza.domain.db.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.KreatorDomainModel

interface GLRDbGetAllKreators {
    suspend fun execute(): Flow<List<KreatorDomainModel>>
}
