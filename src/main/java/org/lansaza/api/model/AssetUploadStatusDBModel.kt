package org.lansaza.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored by name in the status column.
 */
enum class AssetUploadStatus {
    STARTED,
    COMPLETED,
    ERROR
}

/**
 * One upload in progress or failed; id is the file name followed by the package id.
 */
@Entity(tableName = "asset_upload_status")
data class AssetUploadStatusDBModel(
    @PrimaryKey val id: String,
    val fileName: String?,
    val packageId: String?,
    val type: String?,
    val status: AssetUploadStatus,
    val workerId: String?
)
