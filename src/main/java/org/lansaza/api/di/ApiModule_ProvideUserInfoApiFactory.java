/*
 * Builds a UserInfoSourceApi from a KonsoleApiService and a PreferencesSourceApi, forwarding both
 * to ApiModule.INSTANCE.provideUserInfoApi. create() stores the two providers, and every get()
 * asks each of them once before delegating.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.KonsoleApiService;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;
import org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi;

public final class ApiModule_ProvideUserInfoApiFactory implements Factory<UserInfoSourceApi> {
  private final Provider<KonsoleApiService> konsoleApiServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  /**
   * Private, so construction happens only through create().
   */
  private ApiModule_ProvideUserInfoApiFactory(
      Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.konsoleApiServiceProvider = konsoleApiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public UserInfoSourceApi get() {
    // The service provider is queried before the preferences provider. An exception from either
    // one leaves get() without building anything.
    return provideUserInfoApi(konsoleApiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideUserInfoApiFactory create(
      Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideUserInfoApiFactory(konsoleApiServiceProvider, preferencesSourceApiProvider);
  }

  public static UserInfoSourceApi provideUserInfoApi(KonsoleApiService konsoleApiService,
      PreferencesSourceApi preferencesSourceApi) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // return value is never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserInfoApi(konsoleApiService, preferencesSourceApi));
  }
}
