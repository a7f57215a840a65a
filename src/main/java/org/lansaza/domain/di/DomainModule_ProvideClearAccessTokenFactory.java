/*
 * Hands out ClearAccessToken objects by delegating to DomainModule.provideClearAccessToken: get()
 * takes a PrefsRepositoryApi from the stored provider, passes it with the module to the static
 * helper, and that helper rejects a null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.ClearAccessToken;

public final class DomainModule_ProvideClearAccessTokenFactory implements Factory<ClearAccessToken> {
  /**
   * The module instance whose provideClearAccessToken method decides which ClearAccessToken is
   * built.
   */
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideClearAccessTokenFactory(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearAccessToken get() {
    return provideClearAccessToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideClearAccessTokenFactory create(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideClearAccessTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static ClearAccessToken provideClearAccessToken(DomainModule instance,
      PrefsRepositoryApi prefsRepositoryApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null ClearAccessToken.
    return Preconditions.checkNotNullFromProvides(instance.provideClearAccessToken(prefsRepositoryApi));
  }
}
