/*
 * Maps a data-layer asset download to its domain form, which keeps only the url.
 */
@file:JvmName("AssetDownloadRepositoryModelKt")

package org.lansaza.data.model.gallery

import org.lansaza.domain.model.gallery.AssetDownloadDomainModel

fun AssetDownloadRepositoryModel.toAssetDownloadDomainModel(): AssetDownloadDomainModel {
    return AssetDownloadDomainModel(
        url
    )
}
