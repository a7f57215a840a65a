/*
 * Produces ClearRefreshToken objects for dependency injection by calling
 * DomainModule.provideClearRefreshToken with a PrefsRepositoryApi fetched from a provider at get()
 * time.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.ClearRefreshToken;

public final class DomainModule_ProvideClearRefreshTokenFactory implements Factory<ClearRefreshToken> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideClearRefreshTokenFactory(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearRefreshToken get() {
    // The repository is resolved on every call, so later get() calls pass whatever the provider
    // returns at that point.
    return provideClearRefreshToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideClearRefreshTokenFactory create(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideClearRefreshTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static ClearRefreshToken provideClearRefreshToken(DomainModule instance,
      PrefsRepositoryApi prefsRepositoryApi) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideClearRefreshToken(prefsRepositoryApi));
  }
}
