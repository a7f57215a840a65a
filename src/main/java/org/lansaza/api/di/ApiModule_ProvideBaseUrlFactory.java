/*
 * Dagger factory for the base url string, which it takes from ApiModule on every call and holds no
 * state.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static ApiModule_ProvideBaseUrlFactory create() {
    // Every create() returns the one instance kept in the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBaseUrl());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideBaseUrlFactory INSTANCE = new ApiModule_ProvideBaseUrlFactory();
  }
}
