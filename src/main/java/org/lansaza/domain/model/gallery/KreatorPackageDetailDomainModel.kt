/*
 * Holds one package's detail: author, status, text, image URLs, colors, per-type asset counts and
 * downloads; bookmark and rating fields may be null.
 */
package org.lansaza.domain.model.gallery

import org.lansaza.domain.model.konsole.AssetsType
import org.lansaza.domain.model.konsole.Colors

/**
 * Plain class, not a data class, so instances compare by reference.
 */
class KreatorPackageDetailDomainModel(
    val id: String,
    val author: KreatorDomainModel,
    val status: String,
    val name: String,
    val description: String,
    val iconUrl: String,
    val coverUrl: String,
    val colors: Colors,
    val assets: List<AssetsType>,
    val download: Int,
    val bookmarked: Boolean?,
    val rating: Int?,
    val ratingCount: Int?,
    val userRating: Int?
)
