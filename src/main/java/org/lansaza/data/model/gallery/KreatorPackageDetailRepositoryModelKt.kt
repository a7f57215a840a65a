/*
 * Turns a pack's detail into the domain model and hands the nested author, colors and each asset
 * to their own mappers.
 */
@file:JvmName("KreatorPackageDetailRepositoryModelKt")

package org.lansaza.data.model.gallery

import org.lansaza.data.model.toAssetsType
import org.lansaza.data.model.toColors
import org.lansaza.domain.model.gallery.KreatorPackageDetailDomainModel

fun KreatorPackageDetailRepositoryModel.toKreatorPackageDetailDomainModel(): KreatorPackageDetailDomainModel {
    // Each asset maps in list order, so the result keeps the original order and size, and an empty
    // list stays empty.
    return KreatorPackageDetailDomainModel(
        id, author.toKreatorDomainModel(), status, name, description, iconUrl, coverUrl,
        colors.toColors(),
        assets.map { it.toAssetsType() },
        download, bookmarked, rating, ratingCount, userRating
    )
}
