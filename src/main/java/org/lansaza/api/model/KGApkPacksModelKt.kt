/*
 * Converts an API APK pack record into the repository model for the data layer.
 */
@file:JvmName("KGApkPacksModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.KGApkPacksRepositoryModel

/**
 * Mapper from KGApkPacksModel to KGApkPacksRepositoryModel.
 */
fun KGApkPacksModel.toKreatorPackagesDomainModel(): KGApkPacksRepositoryModel {
    // All eight fields copy across by name unchanged, so any null field stays null.
    return KGApkPacksRepositoryModel(
        id = id,
        pack_modified = pack_modified,
        apk_app_id = apk_app_id,
        apk_version_code = apk_version_code,
        apk_version_name = apk_version_name,
        apk_target_sdk = apk_target_sdk,
        apk_filename = apk_filename,
        apk_timestamp = apk_timestamp
    )
}
