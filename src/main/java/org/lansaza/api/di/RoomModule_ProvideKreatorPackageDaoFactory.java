/*
 * Builds a KreatorPackageDao by passing a KustomDB, fetched from dbProvider on each get(), to
 * RoomModule.INSTANCE.provideKreatorPackageDao.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.konsole.db.KustomDB;
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao;

public final class RoomModule_ProvideKreatorPackageDaoFactory implements Factory<KreatorPackageDao> {
  private final Provider<KustomDB> dbProvider;

  private RoomModule_ProvideKreatorPackageDaoFactory(Provider<KustomDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public KreatorPackageDao get() {
    // Nothing is cached, so each call reads the database provider again and goes back through the
    // module method.
    return provideKreatorPackageDao(dbProvider.get());
  }

  public static RoomModule_ProvideKreatorPackageDaoFactory create(Provider<KustomDB> dbProvider) {
    return new RoomModule_ProvideKreatorPackageDaoFactory(dbProvider);
  }

  public static KreatorPackageDao provideKreatorPackageDao(KustomDB db) {
    // A null DAO from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideKreatorPackageDao(db));
  }
}
