/*
 * Records the string form of the class key for the KeyModule provide map entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

/**
 * @see KKAccountViewModel_HiltModules.KeyModule#provide
 */
public final class KKAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal KKAccountViewModel's fully qualified name, or the key names a different class.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel";

  /**
   * @see KKAccountViewModel_HiltModules.KeyModule#provide
   */
  static KKAccountViewModel keepFieldType;
}
