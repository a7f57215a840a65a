/*
 * Declares the Room database at schema version 4 with two entity tables, and exposes one DAO
 * accessor for each table; the abstract members are implemented by a subclass.
 */
package org.lansaza.api.data.gallery.db

import androidx.room.Database
import androidx.room.RoomDatabase
import org.lansaza.api.data.gallery.db.dao.DownloadedAssetDao
import org.lansaza.api.data.gallery.db.dao.KreatorsDao
import org.lansaza.api.model.gallery.AssetDownloadStatusModel
import org.lansaza.api.model.gallery.KreatorModel

@Database(
    entities = [
        AssetDownloadStatusModel::class,
        KreatorModel::class
    ],
    version = 4,
    exportSchema = true
)
abstract class GalleryDB : RoomDatabase() {
    abstract fun downloadedAssetDao(): DownloadedAssetDao
    abstract fun kreatorsDao(): KreatorsDao
}
