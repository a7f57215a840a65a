/*
 * Builds a Retrofit.Builder from a GsonConverterFactory and a base URL string. Both are read from
 * providers when get() runs and are passed to ApiModule.INSTANCE.provideRetrofitBuilder.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Supplies the base URL handed to the builder. Its value depends only on the binding connected
   * to this provider.
   */
  private final Provider<String> baseUrlProvider;

  private ApiModule_ProvideRetrofitBuilderFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> baseUrlProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The converter factory is fetched before the base URL. Nothing is cached, so each call asks
    // both providers again.
    return provideRetrofitBuilder(gsonConverterFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofitBuilderFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitBuilderFactory(gsonConverterFactoryProvider, baseUrlProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(GsonConverterFactory gsonConverterFactory,
      String baseUrl) {
    // A null builder from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofitBuilder(gsonConverterFactory, baseUrl));
  }
}
