/*
 * Provides CreateAsset objects by delegating to DomainModule.provideCreateAsset with a
 * KreatorPackagesRepositoryApi resolved from a provider, so the module alone decides the concrete
 * implementation.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.CreateAsset;

public final class DomainModule_ProvideCreateAssetFactory implements Factory<CreateAsset> {
  private final DomainModule module;

  /**
   * Not called until get() runs, so creating this factory does not call the provider.
   */
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideCreateAssetFactory(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public CreateAsset get() {
    return provideCreateAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideCreateAssetFactory create(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideCreateAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static CreateAsset provideCreateAsset(DomainModule instance,
      KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // The static form takes arguments that are already resolved; the result is null-checked before
    // it is returned, and a null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAsset(kreatorPackagesRepositoryApi));
  }
}
