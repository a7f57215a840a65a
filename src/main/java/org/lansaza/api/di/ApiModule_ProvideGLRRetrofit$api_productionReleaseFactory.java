/*
 * Builds the GLR Retrofit from an OkHttpClient.Builder and a Retrofit.Builder via
 * ApiModule.provideGLRRetrofit$api_productionRelease. This differs from the auth Retrofit factory,
 * which also takes a converter factory and a base URL. Here the module method receives only the
 * two builders, and its non-null result is returned.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGLRRetrofit$api_productionReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  /**
   * Takes a Retrofit.Builder instead of separate converter and URL inputs, so any such settings
   * reach the result only through this builder or the module method.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private ApiModule_ProvideGLRRetrofit$api_productionReleaseFactory(
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.httpBuilderProvider = httpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the HTTP builder first and the Retrofit builder second, in the order the module
    // method expects.
    return provideGLRRetrofit$api_productionRelease(httpBuilderProvider.get(), retrofitBuilderProvider.get());
  }

  public static ApiModule_ProvideGLRRetrofit$api_productionReleaseFactory create(
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ApiModule_ProvideGLRRetrofit$api_productionReleaseFactory(httpBuilderProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideGLRRetrofit$api_productionRelease(OkHttpClient.Builder httpBuilder,
      Retrofit.Builder retrofitBuilder) {
    // The module method is called on the class, not on INSTANCE, and a null return is rejected
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideGLRRetrofit$api_productionRelease(httpBuilder, retrofitBuilder));
  }
}
