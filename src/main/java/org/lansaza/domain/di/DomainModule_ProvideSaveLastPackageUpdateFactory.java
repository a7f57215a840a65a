/*
 * Builds SavePackageLastUpdate instances for Dagger. get() resolves a PrefsRepositoryApi and
 * passes it, with the stored DomainModule, to provideSaveLastPackageUpdate, then returns the
 * non-null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SavePackageLastUpdate;

public final class DomainModule_ProvideSaveLastPackageUpdateFactory implements Factory<SavePackageLastUpdate> {
  private final DomainModule module;

  /**
   * This provider is read in get(), never in the constructor, so creating the factory does not
   * resolve the preferences repository.
   */
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideSaveLastPackageUpdateFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SavePackageLastUpdate get() {
    return provideSaveLastPackageUpdate(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveLastPackageUpdateFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSaveLastPackageUpdateFactory(module, prefsRepositoryApiProvider);
  }

  public static SavePackageLastUpdate provideSaveLastPackageUpdate(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // Throws NullPointerException when provideSaveLastPackageUpdate returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveLastPackageUpdate(prefsRepositoryApi));
  }
}
