/*
 * Holds one APK pack record for mapping to the repository model.
 */
package org.lansaza.api.model

/**
 * All fields default to null.
 */
data class KGApkPacksModel(
    val id: String? = null,
    val pack_modified: String? = null,
    val apk_app_id: String? = null,
    val apk_version_code: String? = null,
    val apk_version_name: String? = null,
    val apk_target_sdk: Int? = null,
    val apk_filename: String? = null,
    val apk_timestamp: String? = null,
)
