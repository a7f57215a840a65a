/*
 * Repository-layer asset record; every field is nullable and defaults to null, so any subset can
 * be set.
 */
package org.lansaza.data.model

data class AssetRepositoryModel(
    val id: String? = null,
    val packageId: String? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val thumbUrl: String? = null,
    val thumbLandscapeUrl: String? = null
)
