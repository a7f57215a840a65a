/*
 * Builds a PreferencesSourceApi from SharedPreferences and a Gson instance. On each get() both are
 * fetched from their providers and forwarded to ApiModule.INSTANCE.providePrefsSourceApi.
 */
package org.lansaza.api.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class ApiModule_ProvidePrefsSourceApiFactory implements Factory<PreferencesSourceApi> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private ApiModule_ProvidePrefsSourceApiFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesSourceApi get() {
    // SharedPreferences is fetched before Gson. Nothing is kept, so every call goes through the
    // module method again.
    return providePrefsSourceApi(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvidePrefsSourceApiFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvidePrefsSourceApiFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesSourceApi providePrefsSourceApi(SharedPreferences sharedPreferences,
      Gson gson) {
    // A null from the module method becomes a NullPointerException here instead of a null return
    // value.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePrefsSourceApi(sharedPreferences, gson));
  }
}
