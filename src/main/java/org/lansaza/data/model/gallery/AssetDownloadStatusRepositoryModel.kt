/*
 * Describes one asset download's progress: asset, pack, process id, status and display details.
 */
package org.lansaza.data.model.gallery

/**
 * A plain class, so two instances compare by identity rather than by field values.
 */
class AssetDownloadStatusRepositoryModel(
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
