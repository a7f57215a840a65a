/*
 * Works like UploadPackBannerImpl but calls uploadPackageIcon and has no @Inject constructor. The
 * file and MIME type go unchecked, and the repository's flow is returned as is.
 */
package org.lansaza.domain.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

class UploadPackIconImpl(private val packagesRepositoryApi: KreatorPackagesRepositoryApi) :
    UploadPackIcon {
    override suspend fun execute(
        packId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> =
        packagesRepositoryApi.uploadPackageIcon(packId, file, mimeType)
}
