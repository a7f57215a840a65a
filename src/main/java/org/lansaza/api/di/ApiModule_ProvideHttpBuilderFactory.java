/*
 * Supplies an OkHttpClient.Builder from ApiModule.INSTANCE.provideHttpBuilder(). Having no
 * dependencies, the factory is shared through a single lazily built instance.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    // Calls the module on every request; whether builders are shared between callers depends on
    // ApiModule.
    return provideHttpBuilder();
  }

  public static ApiModule_ProvideHttpBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideHttpBuilder() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpBuilder());
  }

  /**
   * Built once by the JVM on first access from create().
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideHttpBuilderFactory INSTANCE = new ApiModule_ProvideHttpBuilderFactory();
  }
}
