/*
 * Builds a KreatorPackagesSourceApi from four dependencies: a KonsoleApiService, a
 * PreferencesSourceApi, a KreatorPackageDao and a PackageAssetDao. Callers get an instance through
 * create(). Each get() then pulls one value from every provider and hands them to the static
 * provideKreatorPackagesApi, which delegates to ApiModule.INSTANCE and rejects a null result. No
 * result is kept between calls, so whether the built object is reused depends on how the providers
 * and callers are wired.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.KonsoleApiService;
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao;
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;
import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi;

public final class ApiModule_ProvideKreatorPackagesApiFactory implements Factory<KreatorPackagesSourceApi> {
  /**
   * Only the providers are stored. None of them is read until get() runs, so creating the factory
   * builds no dependency.
   */
  private final Provider<KonsoleApiService> konsoleApiServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private final Provider<KreatorPackageDao> kreatorPackageDaoProvider;

  private final Provider<PackageAssetDao> packageAssetDaoProvider;

  /**
   * Private, so the only way to construct the factory is create().
   */
  private ApiModule_ProvideKreatorPackagesApiFactory(
      Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> packageAssetDaoProvider) {
    this.konsoleApiServiceProvider = konsoleApiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
    this.kreatorPackageDaoProvider = kreatorPackageDaoProvider;
    this.packageAssetDaoProvider = packageAssetDaoProvider;
  }

  @Override
  public KreatorPackagesSourceApi get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: service,
    // preferences, package DAO, asset DAO. If one of them throws, the later ones are never asked.
    return provideKreatorPackagesApi(konsoleApiServiceProvider.get(), preferencesSourceApiProvider.get(), kreatorPackageDaoProvider.get(), packageAssetDaoProvider.get());
  }

  public static ApiModule_ProvideKreatorPackagesApiFactory create(
      Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> packageAssetDaoProvider) {
    return new ApiModule_ProvideKreatorPackagesApiFactory(konsoleApiServiceProvider, preferencesSourceApiProvider, kreatorPackageDaoProvider, packageAssetDaoProvider);
  }

  public static KreatorPackagesSourceApi provideKreatorPackagesApi(KonsoleApiService konsoleApiService,
      PreferencesSourceApi preferencesSourceApi, KreatorPackageDao kreatorPackageDao,
      PackageAssetDao packageAssetDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method never hands null back.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideKreatorPackagesApi(konsoleApiService, preferencesSourceApi, kreatorPackageDao, packageAssetDao));
  }
}
