/*
 * Supplies GetAccessToken objects by calling DomainModule.provideGetAccessToken with a
 * PrefsRepositoryApi fetched from the stored provider when get() runs, then null-checking the
 * result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.GetAccessToken;

public final class DomainModule_ProvideGetAccessTokenFactory implements Factory<GetAccessToken> {
  private final DomainModule module;

  /**
   * Called once per get(); the PrefsRepositoryApi it returns is passed straight to the module and
   * is not kept.
   */
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideGetAccessTokenFactory(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetAccessToken get() {
    return provideGetAccessToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetAccessTokenFactory create(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideGetAccessTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static GetAccessToken provideGetAccessToken(DomainModule instance,
      PrefsRepositoryApi prefsRepositoryApi) {
    // A null from provideGetAccessToken raises NullPointerException here, so no null
    // GetAccessToken is handed out for injection.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccessToken(prefsRepositoryApi));
  }
}
