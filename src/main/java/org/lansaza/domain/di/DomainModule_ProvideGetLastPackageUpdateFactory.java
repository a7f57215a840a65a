/*
 * Supplies GetPackageLastUpdate from a PrefsRepositoryApi via
 * DomainModule.provideGetLastPackageUpdate. The provider is asked for the repository only inside
 * get, and each get runs the module method again. This factory keeps no state beyond the module
 * and the provider.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.GetPackageLastUpdate;

public final class DomainModule_ProvideGetLastPackageUpdateFactory implements Factory<GetPackageLastUpdate> {
  private final DomainModule module;

  /**
   * Looked up lazily, inside get.
   */
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideGetLastPackageUpdateFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetPackageLastUpdate get() {
    return provideGetLastPackageUpdate(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetLastPackageUpdateFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideGetLastPackageUpdateFactory(module, prefsRepositoryApiProvider);
  }

  public static GetPackageLastUpdate provideGetLastPackageUpdate(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // The result passes through a non-null check; a null return from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastPackageUpdate(prefsRepositoryApi));
  }
}
