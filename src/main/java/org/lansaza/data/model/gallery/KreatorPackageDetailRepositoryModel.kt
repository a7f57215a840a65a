/*
 * Holds a pack's full detail from the data layer, including author, colors, assets, and download
 * and rating counts; no field is optional.
 */
package org.lansaza.data.model.gallery

import org.lansaza.data.model.KreatorPackRepoAssetsType
import org.lansaza.data.model.KreatorPackRepoColors

/**
 * Author, colors and assets stay data-layer types here; the matching mapper converts each one to
 * its domain form.
 */
class KreatorPackageDetailRepositoryModel(
    val id: String,
    val author: KreatorRepositoryModel,
    val status: String,
    val name: String,
    val description: String,
    val iconUrl: String,
    val coverUrl: String,
    val colors: KreatorPackRepoColors,
    val assets: List<KreatorPackRepoAssetsType>,
    val download: Int,
    val bookmarked: Boolean,
    val rating: Int,
    val ratingCount: Int,
    val userRating: Int
)
