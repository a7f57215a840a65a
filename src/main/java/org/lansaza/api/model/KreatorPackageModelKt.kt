/*
 * Converts the API-layer package model and its nested parts into repository-layer types and a Room
 * row. toKreatorPackagesRepositoryModel calls the small color, asset, review and apk mappers for
 * each nested value. A nested object that is null stays null rather than being replaced.
 */
@file:JvmName("KreatorPackageModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.ApkRepositoryModel
import org.lansaza.data.model.KreatorPackRepoAssetsType
import org.lansaza.data.model.KreatorPackRepoColors
import org.lansaza.data.model.KreatorPackRepoReviews
import org.lansaza.data.model.KreatorPackRepoVotes
import org.lansaza.data.model.KreatorPackageRepositoryModel

fun KreatorPackageColors.toKreatorPackRepoColors() = KreatorPackRepoColors(dark = dark, light = light)

fun KreatorPackageAssetsType.toKreatorPackRepoAssetsType() = KreatorPackRepoAssetsType(type = type, count = count)

/**
 * Null entries in votes stay null in the list, while a null votes list becomes an empty one; for
 * example [v, null] maps to [KreatorPackRepoVotes(v.type, v.count), null].
 */
fun KreatorPackageReviews.toKreatorPackRepoReviews() = KreatorPackRepoReviews(
    totalVotes = totalVotes,
    votes = votes?.map { it?.let { vote -> KreatorPackRepoVotes(type = vote.type, count = vote.count) } }.orEmpty(),
    rating = rating
)

/**
 * The repository model holds no nulls: absent values become empty strings and 0.
 */
fun ApkModel.toApkRepositoryModel() = ApkRepositoryModel(
    version = version.orEmpty(),
    targetSdk = targetSdk ?: 0,
    filename = filename.orEmpty(),
    timestamp = timestamp.orEmpty()
)

/**
 * The Room row keeps the keystore as its id and name; asset counts and reviews are not stored.
 */
fun KreatorPackageModel.toKreatorPackageDbModel() = KreatorPackageDBModel(
    name = name,
    id = id.orEmpty(),
    status = status,
    description = description,
    iconUrl = iconUrl,
    coverUrl = coverUrl,
    colors = colors,
    assets = assets,
    reviews = reviews,
    appId = appId,
    keystoreId = keystore?.id,
    keystoreName = keystore?.name,
    apk = apk
)

/**
 * The id is passed through unchanged, whereas the Room row replaces a null id with an empty
 * string.
 */
fun KreatorPackageModel.toKreatorPackagesRepositoryModel() = KreatorPackageRepositoryModel(
    name = name,
    id = id,
    status = status,
    description = description,
    iconUrl = iconUrl,
    coverUrl = coverUrl,
    colors = colors?.toKreatorPackRepoColors(),
    assets = assets?.map { it.toKreatorPackRepoAssetsType() },
    reviews = reviews?.toKreatorPackRepoReviews(),
    appId = appId,
    keystore = keystore?.toKeystoreRepositoryModel(),
    apk = apk?.toApkRepositoryModel()
)
