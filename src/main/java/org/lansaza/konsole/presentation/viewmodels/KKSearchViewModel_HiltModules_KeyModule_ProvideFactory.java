/*
 * Turns KeyModule.provide() into a Factory<Boolean>. create() returns a single shared instance,
 * and get() forwards to provide(), so every call yields a boxed true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

public final class KKSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KKSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KKSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first loads this nested class.
   */
  private static final class InstanceHolder {
    static final KKSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
