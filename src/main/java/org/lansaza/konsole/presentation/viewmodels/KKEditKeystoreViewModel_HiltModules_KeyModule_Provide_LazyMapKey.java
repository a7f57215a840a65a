/*
 * Records the string form of the class key for the KeyModule provide map entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

/**
 * @see KKEditKeystoreViewModel_HiltModules.KeyModule#provide
 */
public final class KKEditKeystoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal KKEditKeystoreViewModel's fully qualified name, or the key names a different
   * class.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel";

  /**
   * @see KKEditKeystoreViewModel_HiltModules.KeyModule#provide
   */
  static KKEditKeystoreViewModel keepFieldType;
}
