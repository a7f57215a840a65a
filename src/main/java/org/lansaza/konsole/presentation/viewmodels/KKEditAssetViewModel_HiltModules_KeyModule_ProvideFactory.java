/*
 * Exposes the KeyModule marker as a Factory. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

public final class KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KKEditAssetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class initializes the single shared instance on first use from create, and JVM
     * class initialization makes that step thread-safe.
     */
    static final KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
