/*
 * Declares Room access to the kreator_package_detail table: single and bulk writes, lookups by
 * status, by name fragment or by id, and deletion of a given row. updateOrCreate combines a
 * lookup, a delete and an insert inside one transaction.
 */
package org.lansaza.api.data.konsole.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import org.lansaza.api.model.KreatorPackageDBModel

@Dao
interface KreatorPackageDao {
    @Insert
    suspend fun insert(packDetail: KreatorPackageDBModel)

    @Update
    suspend fun update(packDetail: KreatorPackageDBModel)

    @Query("SELECT * FROM kreator_package_detail WHERE status = :status")
    suspend fun getPackagesByStatus(status: String): Array<KreatorPackageDBModel>

    /**
     * Matches any name that contains key as a substring; % and _ inside key act as LIKE wildcards,
     * and a row with a NULL name never matches.
     */
    @Query("SELECT * FROM kreator_package_detail WHERE name LIKE '%' || :key || '%'")
    suspend fun getPackagesByKey(key: String): Array<KreatorPackageDBModel>

    /**
     * REPLACE deletes any stored row that clashes with an incoming one on a uniqueness constraint
     * before inserting it, so saving a list again overwrites earlier copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(packages: List<KreatorPackageDBModel>)

    @Query("SELECT * FROM kreator_package_detail")
    suspend fun getAllPackages(): Array<KreatorPackageDBModel>

    @Delete
    suspend fun delete(packDetail: KreatorPackageDBModel)

    @Query("SELECT * FROM kreator_package_detail WHERE id = :packId")
    suspend fun getByPackageId(packId: String): Array<KreatorPackageDBModel>

    // Replaces the first stored entry with the same id, or inserts when none exists; in one
    // transaction, so two fetches of the same pack at once don't both insert it
    @Transaction
    suspend fun updateOrCreate(packDetail: KreatorPackageDBModel) {
        // A model with a null id leaves the table untouched.
        val pack = getByPackageId(packDetail.id ?: return)
        if (pack.isEmpty()) {
            insert(packDetail)
        } else {
            val oldPackDetail = pack.first()
            delete(oldPackDetail)
            insert(packDetail)
        }
    }
}
