/*
 * Hands out PublishPackage objects for Dagger. get() resolves a KreatorPackagesRepositoryApi and
 * passes it, with the held DomainModule, to providePublishPackage. The same repository type feeds
 * the package details, unpublish, asset update, info update, banner and icon factories.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.PublishPackage;

public final class DomainModule_ProvidePublishPackageFactory implements Factory<PublishPackage> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvidePublishPackageFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public PublishPackage get() {
    // The repository provider is resolved first, so a failure there surfaces before
    // providePublishPackage is ever called.
    return providePublishPackage(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvidePublishPackageFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvidePublishPackageFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static PublishPackage providePublishPackage(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishPackage(kreatorPackagesRepositoryApi));
  }
}
