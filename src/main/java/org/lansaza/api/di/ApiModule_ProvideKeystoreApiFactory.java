/*
 * Supplies KeystoreSourceApi by combining a KonsoleApiService with a PreferencesSourceApi through
 * ApiModule.INSTANCE.provideKeystoreApi. create() only stores the two providers. Each get()
 * resolves both, delegates construction to the module and returns the result only if it is
 * non-null.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.KonsoleApiService;
import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class ApiModule_ProvideKeystoreApiFactory implements Factory<KeystoreSourceApi> {
  private final Provider<KonsoleApiService> konsoleApiServiceProvider;

  /**
   * Stored as a Provider, so the preferences source is not looked up until get() is called.
   */
  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ApiModule_ProvideKeystoreApiFactory(
      Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.konsoleApiServiceProvider = konsoleApiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public KeystoreSourceApi get() {
    // Both dependencies are resolved on each call. No instance is cached here, so reuse depends
    // entirely on the providers.
    return provideKeystoreApi(konsoleApiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideKeystoreApiFactory create(
      Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideKeystoreApiFactory(konsoleApiServiceProvider, preferencesSourceApiProvider);
  }

  public static KeystoreSourceApi provideKeystoreApi(KonsoleApiService konsoleApiService,
      PreferencesSourceApi preferencesSourceApi) {
    // Invoked on ApiModule's INSTANCE; a null return becomes NullPointerException here instead of
    // surfacing later in a consumer.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideKeystoreApi(konsoleApiService, preferencesSourceApi));
  }
}
