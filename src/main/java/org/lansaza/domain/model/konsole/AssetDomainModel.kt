/*
 * Describes one asset in a package, including two thumbnail URLs; every field is nullable.
 */
package org.lansaza.domain.model.konsole

data class AssetDomainModel(
    val id: String?,
    val packageId: String?,
    val type: String?,
    val name: String?,
    val description: String?,
    val thumbUrl: String?,
    val thumbLandscapeUrl: String?
)
