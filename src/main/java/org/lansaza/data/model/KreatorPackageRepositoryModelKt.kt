/*
 * Maps package repository models to domain models. The top-level mapper hands each nested part to
 * its own converter. A nested part that is null stays null in the result instead of being
 * converted.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.AssetsType
import org.lansaza.domain.model.konsole.Colors
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.domain.model.konsole.Reviews
import org.lansaza.domain.model.konsole.Votes

internal fun KreatorPackRepoColors.toColors() = Colors(
    dark = dark,
    light = light
)

internal fun KreatorPackRepoAssetsType.toAssetsType() = AssetsType(
    type = type,
    count = count
)

/**
 * The votes list itself is never null, but each null entry maps to a null entry, so length and
 * positions are kept; for example, [v, null] becomes [Votes, null].
 */
internal fun KreatorPackRepoReviews.toReviews() = Reviews(
    totalVotes = totalVotes,
    votes = votes.map { it?.toVotes() },
    rating = rating
)

internal fun KreatorPackRepoVotes.toVotes() = Votes(
    type = type,
    count = count
)

internal fun KreatorPackageRepositoryModel.toKreatorPackagesDomainModel() =
    KreatorPackageDomainModel(
        name = name,
        id = id,
        status = status,
        description = description,
        iconUrl = iconUrl,
        coverUrl = coverUrl,
        colors = colors?.toColors(),
        assets = assets?.map { it.toAssetsType() },
        reviews = reviews?.toReviews(),
        appId = appId,
        keystore = keystore?.toKeystoreDomainModel(),
        apk = apk?.toApkDomainModel()
    )
