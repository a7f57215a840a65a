/*
 * Sends a package's banner file and MIME type to the repository's uploadPackageBanner and returns
 * its URL response flow. Parameters go in the same order, package id first, with no checks on the
 * file or type.
 */
package org.lansaza.domain.packages

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

class UploadPackBannerImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : UploadPackBanner {
    override suspend fun execute(
        packId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> =
        packagesRepositoryApi.uploadPackageBanner(packId, file, mimeType)
}
