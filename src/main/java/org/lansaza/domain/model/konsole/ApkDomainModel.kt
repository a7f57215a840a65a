/*
 * Value type describing one APK: version, target SDK level, file name and timestamp.
 */
package org.lansaza.domain.model.konsole

data class ApkDomainModel(
    val version: String,
    val targetSdk: Int,
    val filename: String,
    val timestamp: String
)
