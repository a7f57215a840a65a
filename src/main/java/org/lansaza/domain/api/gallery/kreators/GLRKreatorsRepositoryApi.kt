/*
 * Remote kreator contract: paged listings of all kreators and of followed ones, plus follow and
 * unfollow calls.
 */
package org.lansaza.domain.api.gallery.kreators

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.KreatorDomainModel

interface GLRKreatorsRepositoryApi {

    suspend fun getAllKreators(
        page: Int,
        size: Int
    ): Flow<List<KreatorDomainModel>>

    /**
     * Follow and unfollow emit an untyped Any rather than a model.
     */
    suspend fun followKreator(
        kreatorId: String
    ): Flow<Any>

    suspend fun unfollowKreator(
        kreatorId: String
    ): Flow<Any>

    /**
     * Takes the same page and size pair as getAllKreators, so both lists can be paged the same
     * way.
     */
    suspend fun getKreatorsIFollow(
        page: Int,
        size: Int
    ): Flow<List<KreatorDomainModel>>
}
