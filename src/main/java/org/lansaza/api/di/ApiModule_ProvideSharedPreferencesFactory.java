/*
 * Dagger factory that gets SharedPreferences from ApiModule, taking the Context it needs from an
 * injected provider.
 */
package org.lansaza.api.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private ApiModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Asks the provider for a Context and calls the module again on every get, with no caching
    // here.
    return provideSharedPreferences(contextProvider.get());
  }

  public static ApiModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    // Each call makes a new factory around the given provider.
    return new ApiModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSharedPreferences(context));
  }
}
