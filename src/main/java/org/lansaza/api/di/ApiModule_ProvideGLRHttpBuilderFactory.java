/*
 * Supplies the OkHttpClient.Builder for the GLR side from
 * ApiModule.INSTANCE.provideGLRHttpBuilder(). It needs no inputs, so one shared factory instance
 * serves every create().
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideGLRHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    // Each call invokes the module again; whether that returns a fresh builder or a shared one is
    // up to ApiModule.
    return provideGLRHttpBuilder();
  }

  public static ApiModule_ProvideGLRHttpBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideGLRHttpBuilder() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGLRHttpBuilder());
  }

  /**
   * Initialized by the JVM once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideGLRHttpBuilderFactory INSTANCE = new ApiModule_ProvideGLRHttpBuilderFactory();
  }
}
