package org.lansaza.data.model

import org.lansaza.domain.model.konsole.ApkDomainModel

/**
 * Copies every field unchanged.
 */
fun ApkRepositoryModel.toApkDomainModel() = ApkDomainModel(
   version = version,
   targetSdk = targetSdk,
   filename = filename,
   timestamp = timestamp
)
