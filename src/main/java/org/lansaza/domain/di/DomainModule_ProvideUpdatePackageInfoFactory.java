/*
 * Produces UpdatePackageInfo by passing a KreatorPackagesRepositoryApi, resolved on each call, to
 * DomainModule.provideUpdatePackageInfo. The field is named packageRepositoryApiProvider but
 * carries the same KreatorPackagesRepositoryApi type as the other package factories.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UpdatePackageInfo;

public final class DomainModule_ProvideUpdatePackageInfoFactory implements Factory<UpdatePackageInfo> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider;

  private DomainModule_ProvideUpdatePackageInfoFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    this.module = module;
    this.packageRepositoryApiProvider = packageRepositoryApiProvider;
  }

  @Override
  public UpdatePackageInfo get() {
    // Each get() triggers a fresh provider lookup and a fresh module call; the factory keeps no
    // result.
    return provideUpdatePackageInfo(module, packageRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUpdatePackageInfoFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    return new DomainModule_ProvideUpdatePackageInfoFactory(module, packageRepositoryApiProvider);
  }

  public static UpdatePackageInfo provideUpdatePackageInfo(DomainModule instance, KreatorPackagesRepositoryApi packageRepositoryApi) {
    // Guards against a null return from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePackageInfo(packageRepositoryApi));
  }
}
