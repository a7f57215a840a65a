/*
 * Implements GLRDbGetAllKreators by returning the gallery database repository's getAllKreators
 * Flow unchanged. Any filtering, ordering or empty-list behaviour comes from that repository.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi
import org.lansaza.domain.model.gallery.KreatorDomainModel

class GLRDbGetAllKreatorsImpl @Inject constructor(
    private val glrDbRepositoryApi: GLRDbRepositoryApi
) : GLRDbGetAllKreators {
    override suspend fun execute(): Flow<List<KreatorDomainModel>> {
        return glrDbRepositoryApi.getAllKreators()
    }

}
