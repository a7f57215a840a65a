/*
 * Records the string form of the class key for the BindsModule binds map entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

/**
 * @see KKEditAssetViewModel_HiltModules.BindsModule#binds
 */
public final class KKEditAssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal KKEditAssetViewModel's fully qualified name, or the key names a different
   * class.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel";

  /**
   * @see KKEditAssetViewModel_HiltModules.BindsModule#binds
   */
  static KKEditAssetViewModel keepFieldType;
}
