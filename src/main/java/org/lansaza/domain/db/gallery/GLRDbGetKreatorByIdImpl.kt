/*
 * Implements GLRDbGetKreatorById by passing the id to the gallery database repository's
 * findKreatorById. The nullable element type lets that Flow emit null, so callers must handle that
 * case.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi
import org.lansaza.domain.model.gallery.KreatorDomainModel

class GLRDbGetKreatorByIdImpl @Inject constructor(
    private val glrDbRepositoryApi: GLRDbRepositoryApi
) : GLRDbGetKreatorById {
    override suspend fun execute(kreatorId: String): Flow<KreatorDomainModel?> {
        return glrDbRepositoryApi.findKreatorById(kreatorId)
    }

}
