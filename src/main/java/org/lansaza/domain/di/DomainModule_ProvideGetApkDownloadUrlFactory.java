/*
 * Provides the GetApkDownloadUrl use case from a KreatorPackagesRepositoryApi. get resolves that
 * repository through its provider at call time and passes it, with the stored DomainModule, to
 * provideGetApkDownloadUrl. That static method can also be called directly when a repository is
 * already in hand.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetApkDownloadUrl;

public final class DomainModule_ProvideGetApkDownloadUrlFactory implements Factory<GetApkDownloadUrl> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> packagesRepositoryApiProvider;

  private DomainModule_ProvideGetApkDownloadUrlFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packagesRepositoryApiProvider) {
    this.module = module;
    this.packagesRepositoryApiProvider = packagesRepositoryApiProvider;
  }

  @Override
  public GetApkDownloadUrl get() {
    return provideGetApkDownloadUrl(module, packagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetApkDownloadUrlFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packagesRepositoryApiProvider) {
    return new DomainModule_ProvideGetApkDownloadUrlFactory(module, packagesRepositoryApiProvider);
  }

  public static GetApkDownloadUrl provideGetApkDownloadUrl(DomainModule instance, KreatorPackagesRepositoryApi packagesRepositoryApi) {
    // Rejects a null from the module with a NullPointerException, so get only ever returns a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetApkDownloadUrl(packagesRepositoryApi));
  }
}
