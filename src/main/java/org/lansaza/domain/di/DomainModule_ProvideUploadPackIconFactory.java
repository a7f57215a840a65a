/*
 * Produces UploadPackIcon instances for Dagger by delegating to
 * DomainModule.provideUploadPackIcon. It passes a KreatorPackagesRepositoryApi pulled from the
 * provider on each get().
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UploadPackIcon;

public final class DomainModule_ProvideUploadPackIconFactory implements Factory<UploadPackIcon> {
  private final DomainModule module;

  /**
   * Kept as a provider, so no repository is obtained when the factory is created, only when get()
   * runs.
   */
  private final Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider;

  private DomainModule_ProvideUploadPackIconFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    this.module = module;
    this.packageRepositoryApiProvider = packageRepositoryApiProvider;
  }

  @Override
  public UploadPackIcon get() {
    return provideUploadPackIcon(module, packageRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadPackIconFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    // This is the only way to build the factory, since the constructor is private.
    return new DomainModule_ProvideUploadPackIconFactory(module, packageRepositoryApiProvider);
  }

  public static UploadPackIcon provideUploadPackIcon(DomainModule instance, KreatorPackagesRepositoryApi packageRepositoryApi) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPackIcon(packageRepositoryApi));
  }
}
