/*
 * Builds UserInfoSourceImpl objects for Dagger from a KonsoleApiService provider and a
 * PreferencesSourceApi provider. create() only stores the two providers. get() resolves both of
 * them and passes the values to newInstance(), which calls the constructor directly.
 */
package org.lansaza.api.data.konsole.userInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.api.KonsoleApiService;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class UserInfoSourceImpl_Factory implements Factory<UserInfoSourceImpl> {
  private final Provider<KonsoleApiService> konsoleApiServiceProvider;

  private final Provider<PreferencesSourceApi> prefsProvider;

  private UserInfoSourceImpl_Factory(Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> prefsProvider) {
    this.konsoleApiServiceProvider = konsoleApiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserInfoSourceImpl get() {
    // Each call resolves both providers again and constructs a new UserInfoSourceImpl, so whether
    // instances share dependencies depends only on the providers given to create().
    return newInstance(konsoleApiServiceProvider.get(), prefsProvider.get());
  }

  public static UserInfoSourceImpl_Factory create(
      Provider<KonsoleApiService> konsoleApiServiceProvider,
      Provider<PreferencesSourceApi> prefsProvider) {
    return new UserInfoSourceImpl_Factory(konsoleApiServiceProvider, prefsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the object without a factory
   * instance.
   */
  public static UserInfoSourceImpl newInstance(KonsoleApiService konsoleApiService,
      PreferencesSourceApi prefs) {
    return new UserInfoSourceImpl(konsoleApiService, prefs);
  }
}
