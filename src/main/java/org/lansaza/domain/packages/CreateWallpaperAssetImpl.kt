/*
 * Creates a wallpaper asset by forwarding the main file and its thumbnail, each with a name and
 * MIME type, together with the package id, to the packages repository.
 */
package org.lansaza.domain.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.AssetDomainModel

class CreateWallpaperAssetImpl(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : CreateWallpaperAsset {
    /**
     * The seven values reach the repository in declared order; swapping the two file names or the
     * two MIME type strings would still compile.
     */
    override suspend fun execute(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetDomainModel> =
        kreatorPackagesRepositoryApi.createWallpaperAsset(
            file,
            fileName,
            mimeType,
            thumb,
            thumbName,
            thumbMimeType,
            packageId
        )
}
