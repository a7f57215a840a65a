/*
 * Supplies the AuthSourceApi binding by combining a KustomAuthService with a PreferencesSourceApi
 * through ApiModule.INSTANCE.provideAuthSourceApi. create() only stores the two providers and
 * resolves nothing. Each get() resolves both providers, asks the module for a result and requires
 * that result to be non-null.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.KustomAuthService;
import org.lansaza.data.api.konsole.AuthSourceApi;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class ApiModule_ProvideAuthSourceApiFactory implements Factory<AuthSourceApi> {
  private final Provider<KustomAuthService> kustomAuthServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ApiModule_ProvideAuthSourceApiFactory(
      Provider<KustomAuthService> kustomAuthServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.kustomAuthServiceProvider = kustomAuthServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public AuthSourceApi get() {
    // Both providers are resolved on every call. Whether the same service and preferences objects
    // come back each time is decided by the providers, not by this factory.
    return provideAuthSourceApi(kustomAuthServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideAuthSourceApiFactory create(
      Provider<KustomAuthService> kustomAuthServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideAuthSourceApiFactory(kustomAuthServiceProvider, preferencesSourceApiProvider);
  }

  public static AuthSourceApi provideAuthSourceApi(KustomAuthService kustomAuthService,
      PreferencesSourceApi preferencesSourceApi) {
    // The module method is called on ApiModule's INSTANCE, unlike the Retrofit and service
    // methods, which are called on the class itself. A null result ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthSourceApi(kustomAuthService, preferencesSourceApi));
  }
}
