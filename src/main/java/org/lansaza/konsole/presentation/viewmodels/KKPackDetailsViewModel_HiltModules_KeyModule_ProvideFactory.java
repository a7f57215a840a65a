/*
 * Adapts KeyModule.provide() to a Factory<Boolean>. create() always returns one shared instance,
 * and get() delegates to provide(), so every call returns a boxed true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

public final class KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KKPackDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call. JVM class initialization makes
   * that happen exactly once, even across threads.
   */
  private static final class InstanceHolder {
    static final KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
