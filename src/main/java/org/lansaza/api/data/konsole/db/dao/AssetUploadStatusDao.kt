/*
 * Declares the Room calls for the asset_upload_status table. Insert and update take a whole row
 * model, reads return arrays of all rows or of the rows for one packageId, and deletion goes by
 * id; every call suspends.
 */
package org.lansaza.api.data.konsole.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import org.lansaza.api.model.AssetUploadStatusDBModel

@Dao
interface AssetUploadStatusDao {
    @Insert
    suspend fun insert(status: AssetUploadStatusDBModel)

    @Update
    suspend fun update(item: AssetUploadStatusDBModel)

    @Query("SELECT * FROM asset_upload_status")
    suspend fun getAll(): Array<AssetUploadStatusDBModel>

    @Query("SELECT * FROM asset_upload_status WHERE packageId=:packageId")
    suspend fun getAllWherePackageId(packageId: String): Array<AssetUploadStatusDBModel>

    @Query("DELETE FROM asset_upload_status WHERE id=:itemId")
    suspend fun deleteItem(itemId: String)
}
