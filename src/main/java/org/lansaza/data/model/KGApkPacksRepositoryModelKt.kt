/*
 * Maps an APK pack repository model to KGApkPacksDomainModel, passing each of the eight nullable
 * fields through as is, nulls included.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.konsole.KGApkPacksDomainModel

fun KGApkPacksRepositoryModel.toKreatorPackagesDomainModel() = KGApkPacksDomainModel(
   id = id,
   pack_modified = pack_modified,
   apk_app_id = apk_app_id,
   apk_version_code = apk_version_code,
   apk_version_name = apk_version_name,
   apk_target_sdk = apk_target_sdk,
   apk_filename = apk_filename,
   apk_timestamp = apk_timestamp
)
