/*
 * Builds a RoomSourceApi from a Gson instance and three DAOs: a KreatorPackageDao, a
 * PackageAssetDao and an AssetUploadStatusDao. create() stores the four providers. Each get()
 * reads all of them and passes them to the static provideRoomSourceApi, which delegates to
 * RoomModule.INSTANCE and rejects a null result. The DAOs come from whatever bindings are linked
 * to these providers, and the factory keeps nothing between calls.
 */
package org.lansaza.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao;
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao;
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao;
import org.lansaza.data.api.konsole.local.RoomSourceApi;

public final class RoomModule_ProvideRoomSourceApiFactory implements Factory<RoomSourceApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<KreatorPackageDao> kreatorPackageDaoProvider;

  /**
   * Supplies PackageAssetDao values; the same value appears as the assetDao parameter of
   * provideRoomSourceApi.
   */
  private final Provider<PackageAssetDao> assetDaoProvider;

  private final Provider<AssetUploadStatusDao> uploadStatusDaoProvider;

  /**
   * Private, so all four providers must be passed through create().
   */
  private RoomModule_ProvideRoomSourceApiFactory(Provider<Gson> gsonProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> assetDaoProvider,
      Provider<AssetUploadStatusDao> uploadStatusDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.kreatorPackageDaoProvider = kreatorPackageDaoProvider;
    this.assetDaoProvider = assetDaoProvider;
    this.uploadStatusDaoProvider = uploadStatusDaoProvider;
  }

  @Override
  public RoomSourceApi get() {
    // Providers are read left to right: Gson, package DAO, asset DAO, then upload-status DAO. An
    // exception from one stops the remaining reads and the build.
    return provideRoomSourceApi(gsonProvider.get(), kreatorPackageDaoProvider.get(), assetDaoProvider.get(), uploadStatusDaoProvider.get());
  }

  public static RoomModule_ProvideRoomSourceApiFactory create(Provider<Gson> gsonProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> assetDaoProvider,
      Provider<AssetUploadStatusDao> uploadStatusDaoProvider) {
    return new RoomModule_ProvideRoomSourceApiFactory(gsonProvider, kreatorPackageDaoProvider, assetDaoProvider, uploadStatusDaoProvider);
  }

  public static RoomSourceApi provideRoomSourceApi(Gson gson, KreatorPackageDao kreatorPackageDao,
      PackageAssetDao assetDao, AssetUploadStatusDao uploadStatusDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method never returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomSourceApi(gson, kreatorPackageDao, assetDao, uploadStatusDao));
  }
}
