/*
 * Builds RoomSourceImpl objects for Dagger from four providers held since construction: a Gson and
 * three DAOs. On every get() the factory asks each provider for a value and hands the four
 * results, in a fixed order, to newInstance, which calls the RoomSourceImpl constructor. Callers
 * can build the factory with either create or the constructor.
 */
package org.lansaza.api.data.local;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.api.data.db.dao.AssetUploadStatusDao;
import org.lansaza.api.data.db.dao.KreatorPackageDao;
import org.lansaza.api.data.db.dao.PackageAssetDao;

public final class RoomSourceImpl_Factory implements Factory<RoomSourceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<KreatorPackageDao> kreatorPackageDaoProvider;

  private final Provider<PackageAssetDao> assetDaoProvider;

  private final Provider<AssetUploadStatusDao> assetUploadStatusDaoProvider;

  public RoomSourceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> assetDaoProvider,
      Provider<AssetUploadStatusDao> assetUploadStatusDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.kreatorPackageDaoProvider = kreatorPackageDaoProvider;
    this.assetDaoProvider = assetDaoProvider;
    this.assetUploadStatusDaoProvider = assetUploadStatusDaoProvider;
  }

  @Override
  public RoomSourceImpl get() {
    // Each call queries all four providers again and builds a new RoomSourceImpl, so no two calls
    // return the same object. Java evaluates arguments left to right, so the Gson provider is
    // asked first and the AssetUploadStatusDao provider last.
    return newInstance(gsonProvider.get(), kreatorPackageDaoProvider.get(), assetDaoProvider.get(), assetUploadStatusDaoProvider.get());
  }

  public static RoomSourceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> assetDaoProvider,
      Provider<AssetUploadStatusDao> assetUploadStatusDaoProvider) {
    return new RoomSourceImpl_Factory(gsonProvider, kreatorPackageDaoProvider, assetDaoProvider, assetUploadStatusDaoProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies skip the providers. The order passed on
   * is gson, package DAO, asset DAO, upload-status DAO.
   */
  public static RoomSourceImpl newInstance(Gson gson, KreatorPackageDao kreatorPackageDao,
      PackageAssetDao assetDao, AssetUploadStatusDao assetUploadStatusDao) {
    return new RoomSourceImpl(gson, kreatorPackageDao, assetDao, assetUploadStatusDao);
  }
}
