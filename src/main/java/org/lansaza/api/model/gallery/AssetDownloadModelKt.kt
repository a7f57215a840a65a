/*
 * Converts AssetDownloadModel to its repository model, turning a null URL into an empty string.
 */
@file:JvmName("AssetDownloadModelKt")

package org.lansaza.api.model.gallery

import org.lansaza.data.model.gallery.AssetDownloadRepositoryModel

fun AssetDownloadModel.toAssetDownloadRepositoryModel(): AssetDownloadRepositoryModel {
    return AssetDownloadRepositoryModel(url ?: "")
}
