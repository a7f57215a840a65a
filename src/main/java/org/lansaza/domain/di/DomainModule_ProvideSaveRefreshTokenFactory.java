/*
 * Provides SaveRefreshToken instances to Dagger by delegating to
 * DomainModule.provideSaveRefreshToken with a PrefsRepositoryApi obtained from the injected
 * provider. The SaveAccessToken factory follows the same path with the same repository type.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SaveRefreshToken;

public final class DomainModule_ProvideSaveRefreshTokenFactory implements Factory<SaveRefreshToken> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideSaveRefreshTokenFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveRefreshToken get() {
    return provideSaveRefreshToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveRefreshTokenFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    // Stores only the module and provider; the repository is first requested when get() runs.
    return new DomainModule_ProvideSaveRefreshTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static SaveRefreshToken provideSaveRefreshToken(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveRefreshToken(prefsRepositoryApi));
  }
}
