package org.lansaza.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A package asset, read from the backend and cached in the assets table. The JSON name of
 * packageId stays "packageId"; only the column is package_id.
 */
@Entity(tableName = "assets")
data class AssetModel(
    @PrimaryKey val id: String = "",
    @ColumnInfo(name = "package_id") val packageId: String? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val thumbUrl: String? = null,
    val thumbLandscapeUrl: String? = null
)
