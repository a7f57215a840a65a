/*
 * Declares the Room database over three entity tables at schema version 9, with one DAO accessor
 * per table. Room supplies the concrete class that builds and returns these DAOs.
 */
package org.lansaza.api.data.konsole.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.AssetUploadStatusDBModel
import org.lansaza.api.model.KreatorPackageDBModel

@Database(
    entities = [
        KreatorPackageDBModel::class,
        AssetModel::class,
        AssetUploadStatusDBModel::class
    ],
    version = 9,
    exportSchema = true
)
/**
 * Converters from DBConverter apply to every DAO and entity in this database.
 */
@TypeConverters(value = [DBConverter::class])
abstract class KustomDB : RoomDatabase() {

    abstract fun kreatorPackageDao(): KreatorPackageDao
    abstract fun packageAssetDao(): PackageAssetDao
    abstract fun assetUploadstatusDao(): AssetUploadStatusDao
}
