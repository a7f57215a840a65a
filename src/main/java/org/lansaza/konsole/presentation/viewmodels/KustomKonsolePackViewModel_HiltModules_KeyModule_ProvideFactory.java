/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() always returns the same shared
 * instance, and get() delegates to provide(), so each call returns a boxed true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

public final class KustomKonsolePackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KustomKonsolePackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KustomKonsolePackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE exactly once, on the first create() call, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    static final KustomKonsolePackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KustomKonsolePackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
