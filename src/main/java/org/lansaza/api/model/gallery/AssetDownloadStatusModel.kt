package org.lansaza.api.model.gallery

/**
 * Every field is non-null, so mapping copies each one without defaults.
 */
data class AssetDownloadStatusModel(
        val assetId: String,
        val packId: String,
        val downloadUrl: String,
        val processId: Long,
        val status: String,
        val imageUrl: String,
        val author: String,
        val type: String,
        val name: String
)
