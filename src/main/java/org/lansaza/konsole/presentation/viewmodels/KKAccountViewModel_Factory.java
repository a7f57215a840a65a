/*
 * Builds KKAccountViewModel instances from five dependency providers. create stores the providers
 * in a new factory. Each later call to get asks every provider for its current value and passes
 * the values to newInstance, which calls the view model constructor directly. Callers that already
 * hold the five dependencies can call newInstance themselves and skip the providers.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.local.PreferencesSourceApi;
import org.lansaza.domain.prefs.ClearAccessToken;
import org.lansaza.domain.prefs.ClearRefreshToken;
import org.lansaza.domain.prefs.ClearUserInfo;
import org.lansaza.domain.prefs.GetPrefUserInfo;

public final class KKAccountViewModel_Factory implements Factory<KKAccountViewModel> {
  /**
   * The five providers are fixed once the factory is built and are read again on every get call.
   * Whether two view models receive the same dependency object therefore depends on each provider,
   * not on this factory.
   */
  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<ClearAccessToken> clearAccessTokenProvider;

  private final Provider<ClearRefreshToken> clearRefreshTokenProvider;

  private final Provider<ClearUserInfo> clearUserInfoProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private KKAccountViewModel_Factory(Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<ClearAccessToken> clearAccessTokenProvider,
      Provider<ClearRefreshToken> clearRefreshTokenProvider,
      Provider<ClearUserInfo> clearUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.getUserInfoProvider = getUserInfoProvider;
    this.clearAccessTokenProvider = clearAccessTokenProvider;
    this.clearRefreshTokenProvider = clearRefreshTokenProvider;
    this.clearUserInfoProvider = clearUserInfoProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public KKAccountViewModel get() {
    // No view model is cached here, so two calls to get build two separate KKAccountViewModel
    // objects.
    return newInstance(getUserInfoProvider.get(), clearAccessTokenProvider.get(), clearRefreshTokenProvider.get(), clearUserInfoProvider.get(), preferencesSourceApiProvider.get());
  }

  public static KKAccountViewModel_Factory create(
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<ClearAccessToken> clearAccessTokenProvider,
      Provider<ClearRefreshToken> clearRefreshTokenProvider,
      Provider<ClearUserInfo> clearUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new KKAccountViewModel_Factory(getUserInfoProvider, clearAccessTokenProvider, clearRefreshTokenProvider, clearUserInfoProvider, preferencesSourceApiProvider);
  }

  /**
   * No argument is checked for null. Each value goes straight to the constructor in the order
   * received, with the user info getter first and the preferences source last.
   */
  public static KKAccountViewModel newInstance(GetPrefUserInfo getUserInfo,
      ClearAccessToken clearAccessToken, ClearRefreshToken clearRefreshToken,
      ClearUserInfo clearUserInfo, PreferencesSourceApi preferencesSourceApi) {
    return new KKAccountViewModel(getUserInfo, clearAccessToken, clearRefreshToken, clearUserInfo, preferencesSourceApi);
  }
}
