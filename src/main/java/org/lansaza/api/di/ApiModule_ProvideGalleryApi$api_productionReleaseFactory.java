/*
 * Supplies GalleryApiService by passing a resolved Retrofit to
 * ApiModule.provideGalleryApi$api_productionRelease and checking the result for null.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.GalleryApiService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGalleryApi$api_productionReleaseFactory implements Factory<GalleryApiService> {
  /**
   * Typed only as Retrofit, so whether the auth, GLR or another Retrofit backs the gallery service
   * is fixed by the provider handed to create().
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideGalleryApi$api_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GalleryApiService get() {
    return provideGalleryApi$api_productionRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideGalleryApi$api_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGalleryApi$api_productionReleaseFactory(retrofitProvider);
  }

  public static GalleryApiService provideGalleryApi$api_productionRelease(Retrofit retrofit) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideGalleryApi$api_productionRelease(retrofit));
  }
}
