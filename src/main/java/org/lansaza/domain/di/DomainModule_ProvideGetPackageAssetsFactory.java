/*
 * Builds the GetPackageAssets use case from a KreatorPackagesRepositoryApi. The factory, made only
 * through create, keeps the DomainModule and a provider. get resolves the repository when called
 * and hands both to provideGetPackageAssets, which calls the module's method of the same name.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetPackageAssets;

public final class DomainModule_ProvideGetPackageAssetsFactory implements Factory<GetPackageAssets> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideGetPackageAssetsFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public GetPackageAssets get() {
    // Repeated calls repeat the lookup and the module call, holding no earlier result.
    return provideGetPackageAssets(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetPackageAssetsFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideGetPackageAssetsFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static GetPackageAssets provideGetPackageAssets(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPackageAssets(kreatorPackagesRepositoryApi));
  }
}
