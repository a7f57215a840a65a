/*
 * Records the string form of the class key for the KeyModule provide map entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

/**
 * @see KKEditDevPageViewModel_HiltModules.KeyModule#provide
 */
public final class KKEditDevPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal KKEditDevPageViewModel's fully qualified name, or the key names a different
   * class.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel";

  /**
   * @see KKEditDevPageViewModel_HiltModules.KeyModule#provide
   */
  static KKEditDevPageViewModel keepFieldType;
}
