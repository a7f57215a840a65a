/*
 * Records the string form of the class key for the BindsModule binds map entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

/**
 * @see KKEditKeystoreViewModel_HiltModules.BindsModule#binds
 */
public final class KKEditKeystoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal KKEditKeystoreViewModel's fully qualified name, or the key names a different
   * class.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel";

  /**
   * @see KKEditKeystoreViewModel_HiltModules.BindsModule#binds
   */
  static KKEditKeystoreViewModel keepFieldType;
}
