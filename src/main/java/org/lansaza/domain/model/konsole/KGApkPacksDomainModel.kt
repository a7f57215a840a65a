/*
 * Flat record of a pack's APK metadata, from app id and version to file name and timestamp; each
 * field defaults to null.
 */
package org.lansaza.domain.model.konsole

data class KGApkPacksDomainModel(
    val id: String? = null,
    val pack_modified: String? = null,
    val apk_app_id: String? = null,
    val apk_version_code: String? = null,
    val apk_version_name: String? = null,
    val apk_target_sdk: Int? = null,
    val apk_filename: String? = null,
    val apk_timestamp: String? = null,
)
