/*
 * Fetches kreator lists and follow or unfollow results through GalleryApiService, running each
 * request inside makeAuthorizedCall from BaseAuthSourceImpl. Each method runs its call, puts the
 * result into its own MutableStateFlow and returns a read-only view of that flow. The four flows
 * are instance state shared by all callers, so a later call changes what earlier returned flows
 * show. If makeAuthorizedCall throws, nothing is emitted and the previous value stays.
 */
package org.lansaza.api.data.gallery.kreators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.lansaza.api.GalleryApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.gallery.toKreatorRepositoryModel
import org.lansaza.data.api.gallery.kreators.GLRKreatorsSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.gallery.KreatorRepositoryModel
import javax.inject.Inject

// Gallery kreators API: each call publishes its latest result to a state flow
class GLRKreatorsSourceImpl @Inject constructor(
    private val galleryApiService: GalleryApiService,
    preferencesSourceApi: PreferencesSourceApi,
) : BaseAuthSourceImpl(galleryApiService::refreshToken, preferencesSourceApi), GLRKreatorsSourceApi {

    /**
     * Starts empty and holds only the most recent page, because each fetch replaces the value
     * instead of appending to it.
     */
    private val _kreatorsIFollow = MutableStateFlow<List<KreatorRepositoryModel>>(emptyList())
    private val kreatorsIFollow: SharedFlow<List<KreatorRepositoryModel>> = _kreatorsIFollow.asSharedFlow()

    private val _allKreators = MutableStateFlow<List<KreatorRepositoryModel>>(emptyList())
    private val allKreators: SharedFlow<List<KreatorRepositoryModel>> = _allKreators.asSharedFlow()

    /**
     * Seeded with a fresh Any() so the state flow has an initial value before any follow response
     * arrives.
     */
    private val _followKreator = MutableStateFlow<Any>(Any())
    private val followKreator: SharedFlow<Any> = _followKreator.asSharedFlow()

    private val _unfollowKreator = MutableStateFlow<Any>(Any())
    private val unfollowKreator: SharedFlow<Any> = _unfollowKreator.asSharedFlow()

    override suspend fun getKreatorsIFollow(
        page: Int,
        size: Int,
    ): Flow<List<KreatorRepositoryModel>> {

        val response = makeAuthorizedCall {
            galleryApiService.getKreatorsIFollow(it, page, size)
        }
        // Emitting before returning makes this response the first item the returned flow gives. An
        // equal list is dropped by the state flow and does not notify existing collectors.
        _kreatorsIFollow.emit(response.map { it.toKreatorRepositoryModel() })

        return kreatorsIFollow.distinctUntilChanged()
    }

    override suspend fun getAllKreators(
        page: Int,
        size: Int,
    ): Flow<List<KreatorRepositoryModel>> {

        val response = makeAuthorizedCall {
            galleryApiService.getAllKreators(it, page, size)
        }
        _allKreators.emit(response.map { it.toKreatorRepositoryModel() })

        return allKreators.distinctUntilChanged()
    }

    override suspend fun followKreator(kreatorId: String): Flow<Any> {
        val response = makeAuthorizedCall {
            galleryApiService.followKreator(it, kreatorId)
        }
        // Stores the raw response without mapping it.
        _followKreator.emit(response)

        return followKreator.distinctUntilChanged()
    }

    override suspend fun unfollowKreator(kreatorId: String): Flow<Any> {
        val response = makeAuthorizedCall {
            galleryApiService.unfollowKreator(it, kreatorId)
        }
        _unfollowKreator.emit(response)

        return unfollowKreator.distinctUntilChanged()
    }
}
