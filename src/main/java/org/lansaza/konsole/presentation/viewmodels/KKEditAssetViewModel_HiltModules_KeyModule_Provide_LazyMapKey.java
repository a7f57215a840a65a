/*
 * Records the string form of the class key for the KeyModule provide map entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

/**
 * @see KKEditAssetViewModel_HiltModules.KeyModule#provide
 */
public final class KKEditAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal KKEditAssetViewModel's fully qualified name, or the key names a different
   * class.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel";

  /**
   * @see KKEditAssetViewModel_HiltModules.KeyModule#provide
   */
  static KKEditAssetViewModel keepFieldType;
}
