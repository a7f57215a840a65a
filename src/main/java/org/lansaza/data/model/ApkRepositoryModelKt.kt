package org.lansaza.data.model

import org.lansaza.domain.model.konsole.ApkDomainModel

/**
 * Copies every field unchanged; only filename is renamed to fileName.
 */
fun ApkRepositoryModel.toApkDomainModel() = ApkDomainModel(
   version = version,
   targetSdk = targetSdk,
   fileName = filename,
   timestamp = timestamp
)
