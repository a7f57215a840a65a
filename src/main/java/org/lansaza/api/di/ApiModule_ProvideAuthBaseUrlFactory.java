/*
 * Supplies the auth base URL string from ApiModule.INSTANCE.provideAuthBaseUrl(). The factory has
 * no dependencies and keeps no state, so create() hands back one shared instance.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAuthBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAuthBaseUrl();
  }

  public static ApiModule_ProvideAuthBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAuthBaseUrl() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthBaseUrl());
  }

  /**
   * The JVM initializes this holder class once, on its first access from create(), so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideAuthBaseUrlFactory INSTANCE = new ApiModule_ProvideAuthBaseUrlFactory();
  }
}
