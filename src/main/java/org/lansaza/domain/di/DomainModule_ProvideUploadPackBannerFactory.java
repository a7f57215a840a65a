/*
 * Supplies UploadPackBanner by resolving a KreatorPackagesRepositoryApi and calling
 * DomainModule.provideUploadPackBanner with it and the stored module. The UploadPackIcon factory
 * has the same shape and uses the same repository type.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UploadPackBanner;

public final class DomainModule_ProvideUploadPackBannerFactory implements Factory<UploadPackBanner> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider;

  private DomainModule_ProvideUploadPackBannerFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    this.module = module;
    this.packageRepositoryApiProvider = packageRepositoryApiProvider;
  }

  @Override
  public UploadPackBanner get() {
    // The repository is requested anew from the provider every time, so reuse depends on its
    // binding, not on this factory.
    return provideUploadPackBanner(module, packageRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadPackBannerFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    return new DomainModule_ProvideUploadPackBannerFactory(module, packageRepositoryApiProvider);
  }

  public static UploadPackBanner provideUploadPackBanner(DomainModule instance, KreatorPackagesRepositoryApi packageRepositoryApi) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPackBanner(packageRepositoryApi));
  }
}
