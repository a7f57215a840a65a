/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create() hands out one shared instance, and
 * get() forwards to provide(), so every call returns a boxed true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

public final class KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KKPackAssetsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
