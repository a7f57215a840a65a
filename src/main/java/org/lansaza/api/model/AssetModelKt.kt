/*
 * Maps Room asset models to repository models. Asset fields are copied as they are, nulls
 * included. Upload status fields turn null text into empty strings and convert the status by its
 * name, so valueOf throws IllegalArgumentException when AssetUploadStatusRepo has no constant with
 * that name.
 */
@file:JvmName("AssetModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.AssetUploadStatusRepo
import org.lansaza.data.model.AssetUploadStatusRepositoryModel

fun AssetModel.toAssetRepositoryModel() = AssetRepositoryModel(
    id = id,
    packageId = packageId,
    type = type,
    name = name,
    description = description,
    thumbUrl = thumbUrl,
    thumbLandscapeUrl = thumbLandscapeUrl
)

/**
 * Absent texts become empty strings; the status keeps its name.
 */
fun AssetUploadStatusDBModel.toAssetUploadStatusRepositoryModel() = AssetUploadStatusRepositoryModel(
    id = id,
    fileName = fileName.orEmpty(),
    status = AssetUploadStatusRepo.valueOf(status.name),
    packageId = packageId.orEmpty(),
    type = type.orEmpty(),
    workerId = workerId.orEmpty()
)
