/*
 * Room access to the assets table, where rows can be batch-inserted with replacement on key
 * conflict, looked up by id, or deleted by id through a lookup followed by an entity delete.
 */
package org.lansaza.api.data.konsole.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lansaza.api.model.AssetModel

@Dao
interface PackageAssetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assets: List<AssetModel>)

    @Query("SELECT * FROM assets WHERE id = :assetId")
    suspend fun getById(assetId: String): Array<AssetModel>

    suspend fun deleteById(asset: String?) {
        // A null id returns without a query, and an id that matches no row also deletes nothing,
        // because firstOrNull then yields null.
        asset ?: return
        getById(asset).firstOrNull()?.let { deleteDBAsset(it) }
    }

    @Delete
    suspend fun deleteDBAsset(asset: AssetModel)
}
