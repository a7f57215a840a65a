/*
 * Records the string form of the class key for the BindsModule binds map entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

/**
 * @see KKEditDevPageViewModel_HiltModules.BindsModule#binds
 */
public final class KKEditDevPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal KKEditDevPageViewModel's fully qualified name, or the key names a different
   * class.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel";

  /**
   * @see KKEditDevPageViewModel_HiltModules.BindsModule#binds
   */
  static KKEditDevPageViewModel keepFieldType;
}
