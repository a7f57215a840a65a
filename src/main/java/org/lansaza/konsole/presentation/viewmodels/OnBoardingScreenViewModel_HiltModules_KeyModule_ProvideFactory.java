/*
 * Exposes the key module's provide method as a Factory of Boolean, using one shared instance kept
 * in a holder class.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

public final class OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true that provide returns.
    return provide();
  }

  public static OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built when create is
   * first called, and class initialization is thread-safe.
   */
  private static final class InstanceHolder {
    static final OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
