/*
 * Converts KreatorPackageDetailModel to its repository model and puts a default in place of every
 * null value: strings become empty, counts and ratings become 0, and bookmarked becomes false.
 */
@file:JvmName("KreatorPackageDetailKt")

package org.lansaza.api.model.gallery

import org.lansaza.api.model.toKreatorPackRepoAssetsType
import org.lansaza.api.model.toKreatorPackRepoColors
import org.lansaza.data.model.KreatorPackRepoColors
import org.lansaza.data.model.gallery.KreatorPackageDetailRepositoryModel
import org.lansaza.data.model.gallery.KreatorRepositoryModel

fun KreatorPackageDetailModel.toKreatorPackageDetailRepositoryModel(): KreatorPackageDetailRepositoryModel {
    // A null author becomes a KreatorRepositoryModel with empty strings, 0 followers and followed
    // false, and null colors become KreatorPackRepoColors(null, null).
    return KreatorPackageDetailRepositoryModel(
            id ?: "",
            author?.toKreatorRepositoryModel() ?: KreatorRepositoryModel("", "", "", "", "", "", 0, "", false),
            status ?: "",
            name ?: "",
            description ?: "",
            iconUrl ?: "",
            coverUrl ?: "",
            colors?.toKreatorPackRepoColors() ?: KreatorPackRepoColors(null, null),
            assets?.map {
                // Each asset is converted in its original order, and a null asset list becomes an
                // empty list.
                it.toKreatorPackRepoAssetsType()
            } ?: listOf(),
            download ?: 0,
            bookmarked ?: false,
            rating ?: 0,
            ratingCount ?: 0,
            userRating ?: 0
    )
}
