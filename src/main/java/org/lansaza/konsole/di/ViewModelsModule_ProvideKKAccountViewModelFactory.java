/*
 * Builds a KKAccountViewModel for Dagger. It takes one value from each of five providers and
 * passes them, with the held ViewModelsModule, to that module's provideKKAccountViewModel method.
 * The constructor is private, so instances come only from create, and their module and providers
 * never change afterwards. The static provideKKAccountViewModel can also be called directly with
 * ready values, which skips the providers entirely.
 */
package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.local.PreferencesSourceApi;
import org.lansaza.domain.prefs.ClearAccessToken;
import org.lansaza.domain.prefs.ClearRefreshToken;
import org.lansaza.domain.prefs.ClearUserInfo;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel;

public final class ViewModelsModule_ProvideKKAccountViewModelFactory implements Factory<KKAccountViewModel> {
  /**
   * Module whose provide method does the real construction; every get() calls into this same
   * instance.
   */
  private final ViewModelsModule module;

  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<ClearAccessToken> clearAccessTokenProvider;

  private final Provider<ClearRefreshToken> clearRefreshTokenProvider;

  private final Provider<ClearUserInfo> clearUserInfoProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ViewModelsModule_ProvideKKAccountViewModelFactory(ViewModelsModule module,
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<ClearAccessToken> clearAccessTokenProvider,
      Provider<ClearRefreshToken> clearRefreshTokenProvider,
      Provider<ClearUserInfo> clearUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.module = module;
    this.getUserInfoProvider = getUserInfoProvider;
    this.clearAccessTokenProvider = clearAccessTokenProvider;
    this.clearRefreshTokenProvider = clearRefreshTokenProvider;
    this.clearUserInfoProvider = clearUserInfoProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public KKAccountViewModel get() {
    // Java evaluates arguments left to right, so the five providers are queried in this order
    // before the module runs; if one throws, the remaining providers and the module are not
    // reached. Nothing is cached here, so each get() repeats the whole call.
    return provideKKAccountViewModel(module, getUserInfoProvider.get(), clearAccessTokenProvider.get(), clearRefreshTokenProvider.get(), clearUserInfoProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ViewModelsModule_ProvideKKAccountViewModelFactory create(ViewModelsModule module,
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<ClearAccessToken> clearAccessTokenProvider,
      Provider<ClearRefreshToken> clearRefreshTokenProvider,
      Provider<ClearUserInfo> clearUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    // Only stores the providers without calling any of them, so no dependency is resolved until
    // get().
    return new ViewModelsModule_ProvideKKAccountViewModelFactory(module, getUserInfoProvider, clearAccessTokenProvider, clearRefreshTokenProvider, clearUserInfoProvider, preferencesSourceApiProvider);
  }

  public static KKAccountViewModel provideKKAccountViewModel(ViewModelsModule instance,
      GetPrefUserInfo getUserInfo, ClearAccessToken clearAccessToken,
      ClearRefreshToken clearRefreshToken, ClearUserInfo clearUserInfo,
      PreferencesSourceApi preferencesSourceApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideKKAccountViewModel(getUserInfo, clearAccessToken, clearRefreshToken, clearUserInfo, preferencesSourceApi));
  }
}
