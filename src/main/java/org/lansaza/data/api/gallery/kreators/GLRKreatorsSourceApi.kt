/*
 * Declares suspending kreator listings paged by page and size, plus follow and unfollow calls that
 * each take a kreator ID and return a Flow.
 */
package org.lansaza.data.api.gallery.kreators

import kotlinx.coroutines.flow.Flow
import org.lansaza.data.model.gallery.KreatorRepositoryModel

interface GLRKreatorsSourceApi {
    suspend fun getAllKreators(page: Int, size: Int): Flow<List<KreatorRepositoryModel>>
    suspend fun getKreatorsIFollow(page: Int, size: Int): Flow<List<KreatorRepositoryModel>>
    /**
     * The result is untyped Flow<Any>.
     */
    suspend fun unfollowKreator(kreatorId: String): Flow<Any>
    suspend fun followKreator(kreatorId: String): Flow<Any>
}
