/*
 * Wires the GetKreatorPackages use case to a KreatorPackagesRepositoryApi through
 * DomainModule.provideGetKreatorPackages. create stores the module and a repository provider. get
 * resolves the repository at call time and delegates to the static method, which can also be
 * called with a ready repository.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetKreatorPackages;

public final class DomainModule_ProvideGetKreatorPackagesFactory implements Factory<GetKreatorPackages> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideGetKreatorPackagesFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public GetKreatorPackages get() {
    // Nothing is memoized: each get yields whatever the module builds for the repository the
    // provider returns at that moment.
    return provideGetKreatorPackages(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetKreatorPackagesFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideGetKreatorPackagesFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static GetKreatorPackages provideGetKreatorPackages(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetKreatorPackages(kreatorPackagesRepositoryApi));
  }
}
