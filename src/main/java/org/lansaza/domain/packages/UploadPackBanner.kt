/*
 * Declares a suspending banner upload for a package that takes a file and its MIME type and emits
 * an image URL response.
 */
package org.lansaza.domain.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

interface UploadPackBanner {
    suspend fun execute(
        packId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel>
}
