/*
 * Builds a GalleryDbSourceApi from a Gson instance and two gallery DAOs: a DownloadedAssetDao and
 * a KreatorsDao. create() stores the three providers. Each get() reads all three and hands them to
 * the static provideGalleryDbSourceApi, which delegates to GalleryRoomModule.INSTANCE and rejects
 * a null result. The DAO values come from whatever bindings are linked to these providers.
 */
package org.lansaza.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.gallery.db.dao.DownloadedAssetDao;
import org.lansaza.api.data.gallery.db.dao.KreatorsDao;
import org.lansaza.data.api.gallery.db.GalleryDbSourceApi;

public final class GalleryRoomModule_ProvideGalleryDbSourceApiFactory implements Factory<GalleryDbSourceApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DownloadedAssetDao> downloadedAssetDaoProvider;

  private final Provider<KreatorsDao> kreatorsDaoProvider;

  /**
   * Private, so callers must go through create() to supply all three providers.
   */
  private GalleryRoomModule_ProvideGalleryDbSourceApiFactory(Provider<Gson> gsonProvider,
      Provider<DownloadedAssetDao> downloadedAssetDaoProvider,
      Provider<KreatorsDao> kreatorsDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.downloadedAssetDaoProvider = downloadedAssetDaoProvider;
    this.kreatorsDaoProvider = kreatorsDaoProvider;
  }

  @Override
  public GalleryDbSourceApi get() {
    // Arguments are evaluated left to right, so Gson is fetched first, then the downloaded-asset
    // DAO, then the kreators DAO. An exception from an earlier provider stops the later ones from
    // being read.
    return provideGalleryDbSourceApi(gsonProvider.get(), downloadedAssetDaoProvider.get(), kreatorsDaoProvider.get());
  }

  public static GalleryRoomModule_ProvideGalleryDbSourceApiFactory create(
      Provider<Gson> gsonProvider, Provider<DownloadedAssetDao> downloadedAssetDaoProvider,
      Provider<KreatorsDao> kreatorsDaoProvider) {
    return new GalleryRoomModule_ProvideGalleryDbSourceApiFactory(gsonProvider, downloadedAssetDaoProvider, kreatorsDaoProvider);
  }

  public static GalleryDbSourceApi provideGalleryDbSourceApi(Gson gson,
      DownloadedAssetDao downloadedAssetDao, KreatorsDao kreatorsDao) {
    // A null result from the module method becomes a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(GalleryRoomModule.INSTANCE.provideGalleryDbSourceApi(gson, downloadedAssetDao, kreatorsDao));
  }
}
