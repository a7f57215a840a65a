/*
 * Provides DeletePackage objects for dependency injection: get() obtains a
 * KreatorPackagesRepositoryApi from the provider and lets DomainModule.provideDeletePackage build
 * the result, which must not be null.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.DeletePackage;

public final class DomainModule_ProvideDeletePackageFactory implements Factory<DeletePackage> {
  /**
   * The module instance supplied at create() time; every get() goes through its
   * provideDeletePackage method.
   */
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideDeletePackageFactory(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public DeletePackage get() {
    return provideDeletePackage(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideDeletePackageFactory create(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    // The only way to obtain this factory; the module and provider are stored as given, without
    // checks.
    return new DomainModule_ProvideDeletePackageFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static DeletePackage provideDeletePackage(DomainModule instance,
      KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null from the module is rejected with NullPointerException instead of being returned for
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideDeletePackage(kreatorPackagesRepositoryApi));
  }
}
