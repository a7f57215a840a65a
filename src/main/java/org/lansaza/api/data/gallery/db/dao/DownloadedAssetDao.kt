/*
 * Declares the Room contract for rows of asset_download_status: an insert that replaces a
 * conflicting row, an update, a full listing, and a lookup of one row by processId.
 */
package org.lansaza.api.data.gallery.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.lansaza.api.model.gallery.AssetDownloadStatusModel

@Dao
interface DownloadedAssetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: AssetDownloadStatusModel)

    @Update
    suspend fun update(item: AssetDownloadStatusModel)

    @Query("SELECT * FROM asset_download_status")
    suspend fun getAll(): List<AssetDownloadStatusModel>

    /**
     * The return type is non-null, so a processId with no matching row throws instead of returning
     * null.
     */
    @Query("SELECT * FROM asset_download_status WHERE processId=:processId")
    suspend fun getByProcessId(processId: Long): AssetDownloadStatusModel
}
