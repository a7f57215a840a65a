/*
 * Uploads a profile picture through the injected source API and converts each emitted upload
 * result to the domain model, so repository callers get domain values, not data-layer ones.
 */
package org.lansaza.data.repository.gallery.profile

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.lansaza.data.api.gallery.profile.GLRProfileSourceApi
import org.lansaza.data.model.gallery.toProfilePictureUploadDomainModel
import org.lansaza.domain.api.gallery.profile.GLRProfileRepositoryApi
import org.lansaza.domain.model.gallery.ProfilePictureUploadDomainModel

class GLRProfileRepositoryImpl @Inject constructor(
    private val glrProfileSourceApi: GLRProfileSourceApi
): GLRProfileRepositoryApi {
    override suspend fun uploadProfilePicture(
        image: File,
        mimeType: String
    ): Flow<ProfilePictureUploadDomainModel> = supervisorScope {
        // map is lazy: the conversion runs once per emission only when the caller collects the
        // returned flow, after supervisorScope has already returned.
        glrProfileSourceApi.uploadProfileImage(image, mimeType).map {
            it.toProfilePictureUploadDomainModel()
        }
    }
}
