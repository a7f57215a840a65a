/*
 * Declares a use case that looks up one kreator by id and may emit null.
 */
package org.lansaza.domain.db.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.KreatorDomainModel

interface GLRDbGetKreatorById {
    suspend fun execute(kreatorId: String): Flow<KreatorDomainModel?>
}
