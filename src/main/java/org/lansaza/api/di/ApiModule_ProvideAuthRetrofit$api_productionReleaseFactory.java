/*
 * Builds the Retrofit instance for auth calls. get() resolves three providers, an
 * OkHttpClient.Builder, a GsonConverterFactory and a base URL string. It passes them in that order
 * to ApiModule.provideAuthRetrofit$api_productionRelease, and a null result is rejected before it
 * reaches the caller.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideAuthRetrofit$api_productionReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Typed only as String, so nothing in the type ties this to the auth base URL; the value comes
   * from whichever provider is passed to create().
   */
  private final Provider<String> authBaseUrlProvider;

  private ApiModule_ProvideAuthRetrofit$api_productionReleaseFactory(
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> authBaseUrlProvider) {
    this.httpBuilderProvider = httpBuilderProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.authBaseUrlProvider = authBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Argument order matches the module method's parameters: HTTP builder, converter factory, then
    // base URL. Swapping the two Provider fields in the constructor would compile but wire the
    // wrong values.
    return provideAuthRetrofit$api_productionRelease(httpBuilderProvider.get(), gsonConverterFactoryProvider.get(), authBaseUrlProvider.get());
  }

  public static ApiModule_ProvideAuthRetrofit$api_productionReleaseFactory create(
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> authBaseUrlProvider) {
    return new ApiModule_ProvideAuthRetrofit$api_productionReleaseFactory(httpBuilderProvider, gsonConverterFactoryProvider, authBaseUrlProvider);
  }

  public static Retrofit provideAuthRetrofit$api_productionRelease(OkHttpClient.Builder httpBuilder,
      GsonConverterFactory gsonConverterFactory, String authBaseUrl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideAuthRetrofit$api_productionRelease(httpBuilder, gsonConverterFactory, authBaseUrl));
  }
}
