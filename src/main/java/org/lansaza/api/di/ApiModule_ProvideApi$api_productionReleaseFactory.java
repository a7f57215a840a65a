/*
 * Supplies KonsoleApiService for Dagger. get() takes a Retrofit from the stored provider and hands
 * it to ApiModule.provideApi$api_productionRelease, which is called on the class rather than on an
 * instance.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.KonsoleApiService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApi$api_productionReleaseFactory implements Factory<KonsoleApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideApi$api_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KonsoleApiService get() {
    return provideApi$api_productionRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideApi$api_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApi$api_productionReleaseFactory(retrofitProvider);
  }

  public static KonsoleApiService provideApi$api_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service is never handed to a consumer.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideApi$api_productionRelease(retrofit));
  }
}
