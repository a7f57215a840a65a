/*
 * Declares a suspending icon upload for a package from a file and MIME type that emits an image
 * URL response.
 */
package org.lansaza.domain.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

interface UploadPackIcon {
    suspend fun execute(packId: String, file: File, mimeType: String):
            Flow<UrlImgResponseDomainModel>
}
