package org.lansaza.data.model

import org.lansaza.domain.model.konsole.KGApkPacksDomainModel

/**
 * Nulls pass through unchanged, and the version code stays a String without parsing or defaults.
 */
fun KGApkPacksRepositoryModel.toKreatorPackagesDomainModel() = KGApkPacksDomainModel(
   id = id,
   packModified = pack_modified,
   apkAppId = apk_app_id,
   apkVersionCode = apk_version_code,
   apkVersionName = apk_version_name,
   apkTargetSdk = apk_target_sdk,
   apkFileName = apk_filename,
   apkTimestamp = apk_timestamp
)
