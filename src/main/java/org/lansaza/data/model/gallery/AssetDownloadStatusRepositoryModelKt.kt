/*
 * Turns a download status record into its domain model.
 */
@file:JvmName("AssetDownloadStatusRepositoryModelKt")

package org.lansaza.data.model.gallery

import org.lansaza.domain.model.gallery.AssetDownloadStatusDomainModel

fun AssetDownloadStatusRepositoryModel.toAssetDownloadStatusDomainModel(): AssetDownloadStatusDomainModel {
    // All nine fields pass positionally in declaration order, so a reordered domain constructor
    // would silently swap same-typed strings.
    return AssetDownloadStatusDomainModel(
        assetId, packId, downloadUrl, processId, status, imageUrl, author, type, name
    )
}
