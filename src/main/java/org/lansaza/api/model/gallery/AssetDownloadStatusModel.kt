/*
 * Room entity for the asset_download_status table, keyed by assetId so each asset has at most one
 * row, with all columns non-null.
 */
package org.lansaza.api.model.gallery

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "asset_download_status")
data class AssetDownloadStatusModel(
        @PrimaryKey val assetId: String,
        val packId: String,
        val downloadUrl: String,
        val processId: Long,
        val status: String,
        val imageUrl: String,
        val author: String,
        val type: String,
        val name: String
)
