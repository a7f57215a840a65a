/*
 * Wires KreatorPackagesRepositoryApi: get takes a KreatorPackagesSourceApi from the stored
 * provider and hands it, with the stored DataModule, to the static
 * provideKreatorPackagesRepository, which calls the module's method of the same name. create is
 * the only way to build the factory because the constructor is private.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi;
import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;

public final class DataModule_ProvideKreatorPackagesRepositoryFactory implements Factory<KreatorPackagesRepositoryApi> {
  private final DataModule module;

  private final Provider<KreatorPackagesSourceApi> kreatorPackagesSourceApiProvider;

  private DataModule_ProvideKreatorPackagesRepositoryFactory(DataModule module, Provider<KreatorPackagesSourceApi> kreatorPackagesSourceApiProvider) {
    this.module = module;
    this.kreatorPackagesSourceApiProvider = kreatorPackagesSourceApiProvider;
  }

  @Override
  public KreatorPackagesRepositoryApi get() {
    // The provider is asked again on every call, so whether the same source comes back depends on
    // how that provider is scoped.
    return provideKreatorPackagesRepository(module, kreatorPackagesSourceApiProvider.get());
  }

  public static DataModule_ProvideKreatorPackagesRepositoryFactory create(DataModule module, Provider<KreatorPackagesSourceApi> kreatorPackagesSourceApiProvider) {
    return new DataModule_ProvideKreatorPackagesRepositoryFactory(module, kreatorPackagesSourceApiProvider);
  }

  public static KreatorPackagesRepositoryApi provideKreatorPackagesRepository(DataModule instance, KreatorPackagesSourceApi kreatorPackagesSourceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideKreatorPackagesRepository(kreatorPackagesSourceApi));
  }
}
