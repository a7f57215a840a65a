/*
 * Supplies UpdatePackageAsset through Dagger's Factory contract by wiring a
 * KreatorPackagesRepositoryApi from the injected provider into
 * DomainModule.provideUpdatePackageAsset. The static helper does the real work, so the same
 * null-checked call is available with or without a factory instance.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UpdatePackageAsset;

public final class DomainModule_ProvideUpdatePackageAssetFactory implements Factory<UpdatePackageAsset> {
  private final DomainModule module;

  /**
   * Looked up on each get(), so the factory never holds a repository itself.
   */
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideUpdatePackageAssetFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public UpdatePackageAsset get() {
    return provideUpdatePackageAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUpdatePackageAssetFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideUpdatePackageAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static UpdatePackageAsset provideUpdatePackageAsset(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePackageAsset(kreatorPackagesRepositoryApi));
  }
}
