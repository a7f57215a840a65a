/*
 * Provides PrefsRepositoryApi by calling DataModule.providePrefRepository with a
 * PreferencesSourceApi drawn from a provider. Build the factory with create, then call get as
 * often as needed; each call resolves the source and runs the module method again.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.local.PreferencesSourceApi;
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;

public final class DataModule_ProvidePrefRepositoryFactory implements Factory<PrefsRepositoryApi> {
  private final DataModule module;

  /**
   * Held as a provider, not an instance, so the source is looked up only when get runs.
   */
  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private DataModule_ProvidePrefRepositoryFactory(DataModule module, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.module = module;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public PrefsRepositoryApi get() {
    return providePrefRepository(module, preferencesSourceApiProvider.get());
  }

  public static DataModule_ProvidePrefRepositoryFactory create(DataModule module, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new DataModule_ProvidePrefRepositoryFactory(module, preferencesSourceApiProvider);
  }

  public static PrefsRepositoryApi providePrefRepository(DataModule instance, PreferencesSourceApi preferencesSourceApi) {
    // Turns a null from the module into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePrefRepository(preferencesSourceApi));
  }
}
