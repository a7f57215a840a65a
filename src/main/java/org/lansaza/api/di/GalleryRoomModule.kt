/*
 * Provides the Gallery Room database and its two DAOs, then builds one GalleryDbSourceImpl from
 * them and the shared Gson. The database is a singleton, so every DAO and the source work on the
 * same file.
 */
package org.lansaza.api.di

import android.content.Context

import androidx.room.Room

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import org.lansaza.api.data.gallery.db.GalleryDB
import org.lansaza.api.data.gallery.db.GalleryDbSourceImpl
import org.lansaza.api.data.gallery.db.dao.DownloadedAssetDao
import org.lansaza.api.data.gallery.db.dao.KreatorsDao
import org.lansaza.data.api.gallery.db.GalleryDbSourceApi

@Module
object GalleryRoomModule {

    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context): GalleryDB {
        // Kept in its own file, separate from RoomModule's database. If the schema version changes
        // without a migration, Room drops and recreates the tables, and all stored rows are lost.
        return Room.databaseBuilder(
            context,
            GalleryDB::class.java,
            "kustom_gallery_db"
        ).fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Reusable
    fun provideDownloadedAssetDao(db: GalleryDB): DownloadedAssetDao {
        return db.downloadedAssetDao()
    }

    @Provides
    @Reusable
    fun provideKreatorsDao(db: GalleryDB): KreatorsDao {
        return db.kreatorsDao()
    }

    @Provides
    @Singleton
    fun provideGalleryDbSourceApi(
        gson: Gson,
        downloadedAssetDao: DownloadedAssetDao,
        kreatorsDao: KreatorsDao,
    ): GalleryDbSourceApi {
        return GalleryDbSourceImpl(gson, downloadedAssetDao, kreatorsDao)
    }
}
