/*
 * Builds a PackageAssetDao by handing a KustomDB, read from dbProvider on each get(), to
 * RoomModule.INSTANCE.providePackageAssetDao.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.konsole.db.KustomDB;
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao;

public final class RoomModule_ProvidePackageAssetDaoFactory implements Factory<PackageAssetDao> {
  private final Provider<KustomDB> dbProvider;

  private RoomModule_ProvidePackageAssetDaoFactory(Provider<KustomDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PackageAssetDao get() {
    // The database provider is read before the DAO is built, and any exception it throws ends
    // get().
    return providePackageAssetDao(dbProvider.get());
  }

  public static RoomModule_ProvidePackageAssetDaoFactory create(Provider<KustomDB> dbProvider) {
    return new RoomModule_ProvidePackageAssetDaoFactory(dbProvider);
  }

  public static PackageAssetDao providePackageAssetDao(KustomDB db) {
    // A null DAO from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providePackageAssetDao(db));
  }
}
