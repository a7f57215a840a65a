/*
 * Builds a DownloadedAssetDao by asking GalleryRoomModule.INSTANCE to derive it from a GalleryDB,
 * which is fetched from dbProvider on every get().
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.gallery.db.GalleryDB;
import org.lansaza.api.data.gallery.db.dao.DownloadedAssetDao;

public final class GalleryRoomModule_ProvideDownloadedAssetDaoFactory implements Factory<DownloadedAssetDao> {
  private final Provider<GalleryDB> dbProvider;

  private GalleryRoomModule_ProvideDownloadedAssetDaoFactory(Provider<GalleryDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadedAssetDao get() {
    // The database is obtained first, so any exception from its provider propagates out of get()
    // before the DAO is requested.
    return provideDownloadedAssetDao(dbProvider.get());
  }

  public static GalleryRoomModule_ProvideDownloadedAssetDaoFactory create(
      Provider<GalleryDB> dbProvider) {
    return new GalleryRoomModule_ProvideDownloadedAssetDaoFactory(dbProvider);
  }

  public static DownloadedAssetDao provideDownloadedAssetDao(GalleryDB db) {
    // A null DAO from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GalleryRoomModule.INSTANCE.provideDownloadedAssetDao(db));
  }
}
