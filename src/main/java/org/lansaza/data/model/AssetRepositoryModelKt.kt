/*
 * Maps an asset repository model to its domain model, copying each of its seven fields under the
 * same name.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.AssetDomainModel

fun AssetRepositoryModel.toAssetDomainModel() = AssetDomainModel(
   id = id,
   packageId = packageId,
   type = type,
   name = name,
   description = description,
   thumbUrl = thumbUrl,
   thumbLandscapeUrl = thumbLandscapeUrl
)
