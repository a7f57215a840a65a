/*
 * Creates OnBoardingScreenViewModel objects for Dagger from ten providers: an Android Context, use
 * cases for Google login, user info and the kreator role, preference use cases for access token,
 * refresh token and stored user info, and a preferences source. create stores the providers
 * without resolving them. get resolves each provider on every call and forwards the values to
 * newInstance, which passes them unchanged to the view model constructor. The same parameter order
 * runs through the constructor, create, get and newInstance. Any new dependency must be added at
 * the same position in all four.
 */
package org.lansaza.konsole.presentation.viewmodels;

import android.content.Context;

import dagger.internal.Factory;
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

public final class OnBoardingScreenViewModel_Factory implements Factory<OnBoardingScreenViewModel> {
  /**
   * Supplies the Context passed first to the view model; the binding that feeds this provider
   * decides which Context that is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginUserWithGoogle> loginUserWithGoogleProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<EnsureKreatorRole> ensureKreatorRoleProvider;

  private final Provider<SaveAccessToken> saveAccessTokenProvider;

  private final Provider<GetAccessToken> getAccessTokenProvider;

  private final Provider<SaveRefreshToken> saveRefreshTokenProvider;

  private final Provider<SavePrefUserInfo> savePrefUserInfoProvider;

  private final Provider<GetPrefUserInfo> getPrefUserInfoProvider;

  /**
   * Supplies the preferences source, passed last, after the preference use cases.
   */
  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  /**
   * Only reachable through create; it stores the providers without building any dependency until
   * get runs.
   */
  private OnBoardingScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<LoginUserWithGoogle> loginUserWithGoogleProvider,
      Provider<GetUserInfo> getUserInfoProvider, Provider<EnsureKreatorRole> ensureKreatorRoleProvider,
      Provider<SaveAccessToken> saveAccessTokenProvider,
      Provider<GetAccessToken> getAccessTokenProvider,
      Provider<SaveRefreshToken> saveRefreshTokenProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<GetPrefUserInfo> getPrefUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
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
    // Calls each of the ten providers once per view model, in parameter order. An unscoped
    // provider yields new use cases for every view model, while a scoped one yields shared
    // instances.
    return newInstance(contextProvider.get(), loginUserWithGoogleProvider.get(), getUserInfoProvider.get(), ensureKreatorRoleProvider.get(), saveAccessTokenProvider.get(), getAccessTokenProvider.get(), saveRefreshTokenProvider.get(), savePrefUserInfoProvider.get(), getPrefUserInfoProvider.get(), preferencesSourceApiProvider.get());
  }

  public static OnBoardingScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LoginUserWithGoogle> loginUserWithGoogleProvider,
      Provider<GetUserInfo> getUserInfoProvider, Provider<EnsureKreatorRole> ensureKreatorRoleProvider,
      Provider<SaveAccessToken> saveAccessTokenProvider,
      Provider<GetAccessToken> getAccessTokenProvider,
      Provider<SaveRefreshToken> saveRefreshTokenProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<GetPrefUserInfo> getPrefUserInfoProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new OnBoardingScreenViewModel_Factory(contextProvider, loginUserWithGoogleProvider, getUserInfoProvider, ensureKreatorRoleProvider, saveAccessTokenProvider, getAccessTokenProvider, saveRefreshTokenProvider, savePrefUserInfoProvider, getPrefUserInfoProvider, preferencesSourceApiProvider);
  }

  /**
   * Builds the view model directly from ready dependencies and bypasses the providers. Arguments
   * must follow the view model constructor's order.
   */
  public static OnBoardingScreenViewModel newInstance(Context context,
      LoginUserWithGoogle loginUserWithGoogle, GetUserInfo getUserInfo,
      EnsureKreatorRole ensureKreatorRole, SaveAccessToken saveAccessToken,
      GetAccessToken getAccessToken, SaveRefreshToken saveRefreshToken,
      SavePrefUserInfo savePrefUserInfo, GetPrefUserInfo getPrefUserInfo,
      PreferencesSourceApi preferencesSourceApi) {
    return new OnBoardingScreenViewModel(context, loginUserWithGoogle, getUserInfo, ensureKreatorRole, saveAccessToken, getAccessToken, saveRefreshToken, savePrefUserInfo, getPrefUserInfo, preferencesSourceApi);
  }
}
