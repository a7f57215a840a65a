/*
 * Produces DeleteAsset objects by passing a KreatorPackagesRepositoryApi from a stored provider to
 * DomainModule.provideDeleteAsset and returning the non-null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.DeleteAsset;

public final class DomainModule_ProvideDeleteAssetFactory implements Factory<DeleteAsset> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideDeleteAssetFactory(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public DeleteAsset get() {
    // The order is fixed: the provider is called first, then the module method, and an exception
    // from either reaches the caller of get().
    return provideDeleteAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideDeleteAssetFactory create(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideDeleteAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  /**
   * Exposed so the module method can be invoked with explicit arguments; a null from the module
   * becomes a NullPointerException here.
   */
  public static DeleteAsset provideDeleteAsset(DomainModule instance,
      KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAsset(kreatorPackagesRepositoryApi));
  }
}
