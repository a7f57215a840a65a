/*
 * Builds an AssetUploadStatusDao by handing a KustomDB, fetched from dbProvider on each get(), to
 * RoomModule.INSTANCE.provideAssetUploadStatusDao.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.konsole.db.KustomDB;
import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao;

public final class RoomModule_ProvideAssetUploadStatusDaoFactory implements Factory<AssetUploadStatusDao> {
  private final Provider<KustomDB> dbProvider;

  private RoomModule_ProvideAssetUploadStatusDaoFactory(Provider<KustomDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetUploadStatusDao get() {
    // The database is requested first, so an exception from its provider escapes get() before the
    // DAO is made.
    return provideAssetUploadStatusDao(dbProvider.get());
  }

  public static RoomModule_ProvideAssetUploadStatusDaoFactory create(Provider<KustomDB> dbProvider) {
    return new RoomModule_ProvideAssetUploadStatusDaoFactory(dbProvider);
  }

  public static AssetUploadStatusDao provideAssetUploadStatusDao(KustomDB db) {
    // checkNotNullFromProvides makes a null DAO from the module method fail with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAssetUploadStatusDao(db));
  }
}
