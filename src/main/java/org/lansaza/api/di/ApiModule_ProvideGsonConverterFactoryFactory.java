/*
 * Dagger factory that builds a GsonConverterFactory through ApiModule, taking the Gson it needs
 * from an injected provider.
 */
package org.lansaza.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  private ApiModule_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Asks the provider for Gson and calls the module again on every get, with no caching here.
    return provideGsonConverterFactory(gsonProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static ApiModule_ProvideGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGsonConverterFactory(gson));
  }
}
