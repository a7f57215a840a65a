package org.lansaza.konsole.presentation.viewmodels;

public final class KKPackAssetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key stays resolvable.
  static KKPackAssetsViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel";
}
