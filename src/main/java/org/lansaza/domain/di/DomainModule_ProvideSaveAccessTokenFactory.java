/*
 * Supplies SaveAccessToken to the Dagger graph by calling DomainModule.provideSaveAccessToken with
 * a PrefsRepositoryApi pulled from the injected provider on every get().
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SaveAccessToken;

public final class DomainModule_ProvideSaveAccessTokenFactory implements Factory<SaveAccessToken> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideSaveAccessTokenFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveAccessToken get() {
    return provideSaveAccessToken(module, prefsRepositoryApiProvider.get());
  }

  /**
   * This is the only entry point for building the factory, since the constructor is private.
   * Nothing is resolved until get() is invoked.
   */
  public static DomainModule_ProvideSaveAccessTokenFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSaveAccessTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static SaveAccessToken provideSaveAccessToken(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAccessToken(prefsRepositoryApi));
  }
}
