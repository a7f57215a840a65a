/*
 * Adapts a kreators data source to the domain repository interface. The two list calls pass page
 * and size straight through and convert each item to a KreatorDomainModel, while follow and
 * unfollow return the source's flow unchanged.
 */
package org.lansaza.data.repository.gallery.kreators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.gallery.kreators.GLRKreatorsSourceApi
import org.lansaza.data.model.gallery.toKreatorDomainModel
import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi
import org.lansaza.domain.model.gallery.KreatorDomainModel

class GLRKreatorsRepositoryImpl(
    private val glrKreatorsSourceApi: GLRKreatorsSourceApi
) : GLRKreatorsRepositoryApi {
    /**
     * Each list the source flow emits is converted item by item when the flow is collected, so an
     * empty list stays empty.
     */
    override suspend fun getKreatorsIFollow(
        page: Int,
        size: Int
    ): Flow<List<KreatorDomainModel>> = supervisorScope {
        glrKreatorsSourceApi
            .getKreatorsIFollow(page, size)
            .map { items -> items.map { it.toKreatorDomainModel() } }
    }

    override suspend fun getAllKreators(page: Int, size: Int): Flow<List<KreatorDomainModel>> =
        supervisorScope {
            glrKreatorsSourceApi
                .getAllKreators(page, size)
                .map { it.map { kreator -> kreator.toKreatorDomainModel() } }
        }

    /**
     * The source's Flow<Any> is returned as is, with no domain mapping.
     */
    override suspend fun followKreator(kreatorId: String): Flow<Any> =
        supervisorScope {
            glrKreatorsSourceApi.followKreator(kreatorId)
        }

    override suspend fun unfollowKreator(kreatorId: String): Flow<Any> =
        supervisorScope {
            glrKreatorsSourceApi.unfollowKreator(kreatorId)
        }
}
