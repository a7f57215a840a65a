/*
 * Provides the Konsole Room database, its three DAOs and a RoomSourceImpl over them, all as
 * singletons. ApiModule's KreatorPackagesSourceImpl also takes the package and asset DAOs, so both
 * sources read and write the same database.
 */
package org.lansaza.api.di

import android.content.Context

import androidx.room.Room

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import org.lansaza.api.data.konsole.db.KustomDB
import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao
import org.lansaza.api.data.konsole.local.RoomSourceImpl
import org.lansaza.data.api.konsole.local.RoomSourceApi

@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context): KustomDB {
        // Kept in a file separate from the Gallery database. With fallbackToDestructiveMigration,
        // a version bump that has no migration wipes every table here.
        return Room.databaseBuilder(
            context,
            KustomDB::class.java,
            "kustom_db"
        ).fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providePackageAssetDao(db: KustomDB): PackageAssetDao {
        return db.packageAssetDao()
    }

    @Provides
    @Singleton
    fun provideKreatorPackageDao(db: KustomDB): KreatorPackageDao {
        return db.kreatorPackageDao()
    }

    @Provides
    @Singleton
    fun provideAssetUploadStatusDao(db: KustomDB): AssetUploadStatusDao {
        return db.assetUploadstatusDao()
    }

    /**
     * Named arguments tie each DAO to its constructor slot, even though the parameter
     * uploadStatusDao differs from the argument name assetUploadStatusDao.
     */
    @Provides
    @Singleton
    fun provideRoomSourceApi(
        gson: Gson,
        kreatorPackageDao: KreatorPackageDao,
        assetDao: PackageAssetDao,
        uploadStatusDao: AssetUploadStatusDao,
    ): RoomSourceApi {
        return RoomSourceImpl(
            gson = gson,
            kreatorPackageDao = kreatorPackageDao,
            assetDao = assetDao,
            assetUploadStatusDao = uploadStatusDao
        )
    }

}
