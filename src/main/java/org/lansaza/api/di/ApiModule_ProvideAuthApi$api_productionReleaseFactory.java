/*
 * Supplies KustomAuthService for Dagger by resolving a Retrofit and passing it to
 * ApiModule.provideAuthApi$api_productionRelease. The factory keeps only the Retrofit provider,
 * and it resolves that provider on every get().
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.KustomAuthService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthApi$api_productionReleaseFactory implements Factory<KustomAuthService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The provider is typed only as Retrofit, so which Retrofit backs this service is set by
   * whatever is passed to create().
   */
  private ApiModule_ProvideAuthApi$api_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KustomAuthService get() {
    return provideAuthApi$api_productionRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthApi$api_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthApi$api_productionReleaseFactory(retrofitProvider);
  }

  public static KustomAuthService provideAuthApi$api_productionRelease(Retrofit retrofit) {
    // A null result from the module is rejected with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideAuthApi$api_productionRelease(retrofit));
  }
}
