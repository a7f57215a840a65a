/*
 * Builds a Retrofit by passing an OkHttpClient.Builder and a Retrofit.Builder to
 * ApiModule.INSTANCE.provideRetrofit$api_productionRelease. create() stores the two builder
 * providers, and get() draws a value from both on every call.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofit$api_productionReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private ApiModule_ProvideRetrofit$api_productionReleaseFactory(
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.httpBuilderProvider = httpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The HTTP builder is fetched before the Retrofit builder. Whether each call sees fresh or
    // shared builder objects is decided by their providers, not here.
    return provideRetrofit$api_productionRelease(httpBuilderProvider.get(), retrofitBuilderProvider.get());
  }

  public static ApiModule_ProvideRetrofit$api_productionReleaseFactory create(
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ApiModule_ProvideRetrofit$api_productionReleaseFactory(httpBuilderProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideRetrofit$api_productionRelease(OkHttpClient.Builder httpBuilder,
      Retrofit.Builder retrofitBuilder) {
    // A null Retrofit from the module method is turned into a NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit$api_productionRelease(httpBuilder, retrofitBuilder));
  }
}
