/*
 * Declares the Room contract for the kreators table: a batch insert that replaces conflicting
 * rows, a single-row update, a full listing, and a lookup by id.
 */
package org.lansaza.api.data.gallery.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.lansaza.api.model.gallery.KreatorModel

@Dao
interface KreatorsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<KreatorModel>)

    @Update
    suspend fun update(item: KreatorModel)

    @Query("SELECT * FROM kreators")
    suspend fun getAll(): List<KreatorModel>

    /**
     * The return type is non-null, so an id with no matching row cannot be reported as null.
     */
    @Query("SELECT * FROM kreators WHERE id=:kreatorId")
    suspend fun getKreatorById(kreatorId: String): KreatorModel
}
