/*
 * Gives Dagger an OnBoardingScreenViewModel built from ten dependencies: a Context and instances
 * of LoginUserWithGoogle, GetUserInfo, EnsureKreatorRole, SaveAccessToken, GetAccessToken,
 * SaveRefreshToken, SavePrefUserInfo, GetPrefUserInfo and PreferencesSourceApi. These are passed
 * to ViewModelsModule.provideOnboardingViewModel. Instances come only from create and keep the
 * same module and providers for their lifetime. Each get() collects a fresh set of arguments, so
 * the view model receives whatever the providers return at that moment.
 */
package org.lansaza.konsole.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.local.PreferencesSourceApi;
import org.lansaza.domain.auth.konsole.EnsureKreatorRole;
import org.lansaza.domain.auth.konsole.GetUserInfo;
import org.lansaza.domain.auth.konsole.LoginUserWithGoogle;
import org.lansaza.domain.prefs.GetAccessToken;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.SaveAccessToken;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.prefs.SaveRefreshToken;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel;

public final class ViewModelsModule_ProvideOnboardingViewModelFactory implements Factory<OnBoardingScreenViewModel> {
  private final ViewModelsModule module;

  /**
   * The Context arrives through a provider like the other inputs, so this factory holds only the
   * means to obtain one, not a Context itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginUserWithGoogle> loginUserWithGoogleProvider;

  /**
   * This GetUserInfo comes from the auth package; the stored-preferences lookup is the separate
   * GetPrefUserInfo held in getPrefUserInfoProvider.
   */
  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<EnsureKreatorRole> ensureKreatorRoleProvider;

  private final Provider<SaveAccessToken> saveAccessTokenProvider;

  private final Provider<GetAccessToken> getAccessTokenProvider;

  private final Provider<SaveRefreshToken> saveRefreshTokenProvider;

  private final Provider<SavePrefUserInfo> savePrefUserInfoProvider;

  private final Provider<GetPrefUserInfo> getPrefUserInfoProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ViewModelsModule_ProvideOnboardingViewModelFactory(ViewModelsModule module,
      Provider<Context> contextProvider, Provider<LoginUserWithGoogle> loginUserWithGoogleProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<EnsureKreatorRole> ensureKreatorRoleProvider,
      Provider<SaveAccessToken> saveAccessTokenProvider,
      Provider<GetAccessToken> getAccessTokenProvider,
      Provider<SaveRefreshToken> saveRefreshTokenProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<GetPrefUserInfo> getPrefUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginUserWithGoogleProvider = loginUserWithGoogleProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.ensureKreatorRoleProvider = ensureKreatorRoleProvider;
    this.saveAccessTokenProvider = saveAccessTokenProvider;
    this.getAccessTokenProvider = getAccessTokenProvider;
    this.saveRefreshTokenProvider = saveRefreshTokenProvider;
    this.savePrefUserInfoProvider = savePrefUserInfoProvider;
    this.getPrefUserInfoProvider = getPrefUserInfoProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public OnBoardingScreenViewModel get() {
    // The ten providers are queried left to right in parameter order, and a throw from any one of
    // them stops the later ones and the module call. No value is reused from an earlier call.
    return provideOnboardingViewModel(module, contextProvider.get(), loginUserWithGoogleProvider.get(), getUserInfoProvider.get(), ensureKreatorRoleProvider.get(), saveAccessTokenProvider.get(), getAccessTokenProvider.get(), saveRefreshTokenProvider.get(), savePrefUserInfoProvider.get(), getPrefUserInfoProvider.get(), preferencesSourceApiProvider.get());
  }

  /**
   * Static entry point for building the factory; it stores the providers without calling any, so
   * no dependency is resolved until get().
   */
  public static ViewModelsModule_ProvideOnboardingViewModelFactory create(ViewModelsModule module,
      Provider<Context> contextProvider, Provider<LoginUserWithGoogle> loginUserWithGoogleProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<EnsureKreatorRole> ensureKreatorRoleProvider,
      Provider<SaveAccessToken> saveAccessTokenProvider,
      Provider<GetAccessToken> getAccessTokenProvider,
      Provider<SaveRefreshToken> saveRefreshTokenProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<GetPrefUserInfo> getPrefUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ViewModelsModule_ProvideOnboardingViewModelFactory(module, contextProvider, loginUserWithGoogleProvider, getUserInfoProvider, ensureKreatorRoleProvider, saveAccessTokenProvider, getAccessTokenProvider, saveRefreshTokenProvider, savePrefUserInfoProvider, getPrefUserInfoProvider, preferencesSourceApiProvider);
  }

  /**
   * Lets callers that already hold all ten values build the view model directly, without going
   * through providers.
   */
  public static OnBoardingScreenViewModel provideOnboardingViewModel(ViewModelsModule instance,
      Context context, LoginUserWithGoogle loginUserWithGoogle, GetUserInfo getUserInfo,
      EnsureKreatorRole ensureKreatorRole, SaveAccessToken saveAccessToken,
      GetAccessToken getAccessToken, SaveRefreshToken saveRefreshToken,
      SavePrefUserInfo savePrefUserInfo, GetPrefUserInfo getPrefUserInfo,
      PreferencesSourceApi preferencesSourceApi) {
    // Passes the values on in the order the module method declares them, and rejects a null result
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModel(context, loginUserWithGoogle, getUserInfo, ensureKreatorRole, saveAccessToken, getAccessToken, saveRefreshToken, savePrefUserInfo, getPrefUserInfo, preferencesSourceApi));
  }
}
