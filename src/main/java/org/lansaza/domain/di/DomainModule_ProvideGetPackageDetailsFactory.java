/*
 * Builds a GetPackageDetails for Dagger on demand. get() pulls a KreatorPackagesRepositoryApi from
 * its provider and hands it, together with the stored DomainModule, to the module's
 * provideGetPackageDetails method. The static helper wraps that call so that a null result fails
 * at once instead of spreading.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetPackageDetails;

public final class DomainModule_ProvideGetPackageDetailsFactory implements Factory<GetPackageDetails> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideGetPackageDetailsFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public GetPackageDetails get() {
    // The repository is fetched from the provider on every call, so whether repository instances
    // are shared depends on how that provider is bound, not on this factory.
    return provideGetPackageDetails(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetPackageDetailsFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideGetPackageDetailsFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static GetPackageDetails provideGetPackageDetails(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPackageDetails(kreatorPackagesRepositoryApi));
  }
}
