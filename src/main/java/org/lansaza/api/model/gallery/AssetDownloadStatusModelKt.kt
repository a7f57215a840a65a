/*
 * Copies every AssetDownloadStatusModel field by position into AssetDownloadStatusRepositoryModel,
 * so the argument order must match that constructor's parameters; no defaults are needed.
 */
@file:JvmName("AssetDownloadStatusModelKt")

package org.lansaza.api.model.gallery

import org.lansaza.data.model.gallery.AssetDownloadStatusRepositoryModel

fun AssetDownloadStatusModel.toAssetDownloadStatusRepositoryModel(): AssetDownloadStatusRepositoryModel {
    return AssetDownloadStatusRepositoryModel(
            assetId,
            packId,
            downloadUrl,
            processId,
            status,
            imageUrl,
            author,
            type,
            name
    )
}
