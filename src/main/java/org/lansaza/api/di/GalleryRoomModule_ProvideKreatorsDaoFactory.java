/*
 * Builds a KreatorsDao by passing a GalleryDB, taken from dbProvider on every get(), to
 * GalleryRoomModule.INSTANCE.provideKreatorsDao.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.gallery.db.GalleryDB;
import org.lansaza.api.data.gallery.db.dao.KreatorsDao;

public final class GalleryRoomModule_ProvideKreatorsDaoFactory implements Factory<KreatorsDao> {
  private final Provider<GalleryDB> dbProvider;

  private GalleryRoomModule_ProvideKreatorsDaoFactory(Provider<GalleryDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public KreatorsDao get() {
    // The database is fetched on each call and nothing is cached here, so how many DAO objects
    // exist depends on the database provider's binding.
    return provideKreatorsDao(dbProvider.get());
  }

  public static GalleryRoomModule_ProvideKreatorsDaoFactory create(Provider<GalleryDB> dbProvider) {
    return new GalleryRoomModule_ProvideKreatorsDaoFactory(dbProvider);
  }

  public static KreatorsDao provideKreatorsDao(GalleryDB db) {
    // A null DAO from the module method is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GalleryRoomModule.INSTANCE.provideKreatorsDao(db));
  }
}
