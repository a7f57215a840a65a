/*
 * Declares a suspending operation that takes a main file and a thumbnail, each with a name and
 * MIME type, plus a package id, and returns a flow of asset models.
 */
package org.lansaza.domain.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.AssetDomainModel

interface CreateWallpaperAsset {
    suspend fun execute(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetDomainModel>
}
