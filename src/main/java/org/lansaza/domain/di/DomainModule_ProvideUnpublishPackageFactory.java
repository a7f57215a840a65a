/*
 * Creates UnpublishPackage instances for Dagger. get() resolves a KreatorPackagesRepositoryApi and
 * passes it, with the held DomainModule, to provideUnpublishPackage. It mirrors the PublishPackage
 * factory, which needs the same repository type, so both use cases draw on one binding.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UnpublishPackage;

public final class DomainModule_ProvideUnpublishPackageFactory implements Factory<UnpublishPackage> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideUnpublishPackageFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public UnpublishPackage get() {
    // Nothing is cached; the provider and the module method are consulted on each call.
    return provideUnpublishPackage(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUnpublishPackageFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideUnpublishPackageFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static UnpublishPackage provideUnpublishPackage(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUnpublishPackage(kreatorPackagesRepositoryApi));
  }
}
