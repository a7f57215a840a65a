package org.lansaza.api.model.gallery

import org.lansaza.api.model.KreatorPackageAssetsType
import org.lansaza.api.model.KreatorPackageColors

/**
 * Represents the details of a package, as displayed in the gallery.
 */
data class KreatorPackageDetailModel(
    val id: String?,

    val author: KreatorModel?,

    val status: String?,

    val name: String?,

    val description: String?,

    val iconUrl: String?,

    val coverUrl: String?,

    val colors: KreatorPackageColors?,

    val assets: List<KreatorPackageAssetsType>?,

    val download: Int?,

    val bookmarked: Boolean?,

    val rating: Int?,

    val ratingCount: Int?,

    val userRating: Int?
)
