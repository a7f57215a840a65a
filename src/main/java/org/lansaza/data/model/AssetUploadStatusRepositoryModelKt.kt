/*
 * Converts an upload status record to its domain model, copying every field unchanged except the
 * status enum.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.AssetUploadStateDomainModel
import org.lansaza.domain.model.konsole.AssetUploadStatusDomainModel

/**
 * The status is looked up by constant name, so valueOf throws IllegalArgumentException if the
 * domain enum lacks that name.
 */
fun AssetUploadStatusRepositoryModel.toAssetUploadStatusDomainModel() =
   AssetUploadStatusDomainModel(
      id = id,
      fileName = fileName,
      status = AssetUploadStateDomainModel.valueOf(status.name),
      packageId = packageId,
      type = type,
      workerId = workerId
   )
