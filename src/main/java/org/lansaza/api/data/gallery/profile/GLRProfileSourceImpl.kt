/*
 * Uploads a profile picture through the gallery service and keeps the latest result in memory. The
 * base class supplies the bearer token and handles one refresh-and-retry on a 401, with
 * galleryApiService.refreshToken as the refresher.
 */
package org.lansaza.api.data.gallery.profile

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.lansaza.api.GalleryApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.gallery.toProfilePictureResponseRepositoryModel
import org.lansaza.data.api.gallery.profile.GLRProfileSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.model.gallery.ProfilePictureResponseRepositoryModel

// Gallery profile API: the uploaded picture's url is published to a state flow
class GLRProfileSourceImpl(
    private val galleryApiService: GalleryApiService,
    preferencesSourceApi: PreferencesSourceApi,
) : BaseAuthSourceImpl(galleryApiService::refreshToken, preferencesSourceApi), GLRProfileSourceApi {

    /**
     * Starts with an empty url, so a collector sees that value until an upload succeeds.
     */
    private val _profilePicture = MutableStateFlow(ProfilePictureResponseRepositoryModel(""))
    private val profilePicture: SharedFlow<ProfilePictureResponseRepositoryModel> = _profilePicture.asSharedFlow()

    /**
     * A failed call throws HttpException before anything is emitted. On success, the mapped
     * response becomes the current value, and the returned flow reads that same shared state, so
     * it also reflects later uploads.
     */
    override suspend fun uploadProfileImage(image: File, mimeType: String): Flow<ProfilePictureResponseRepositoryModel> {
        val response = makeAuthorizedCall {
            galleryApiService.uploadProfilePicture(it, image.asRequestBody(mimeType.toMediaTypeOrNull()))
        }
        // The result is emitted only after a successful upload.
        _profilePicture.emit(response.toProfilePictureResponseRepositoryModel())

        return profilePicture.distinctUntilChanged()
    }
}
