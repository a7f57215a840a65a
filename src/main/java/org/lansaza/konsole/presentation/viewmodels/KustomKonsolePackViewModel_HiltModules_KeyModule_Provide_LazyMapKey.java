package org.lansaza.konsole.presentation.viewmodels;

public final class KustomKonsolePackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key stays resolvable.
  static KustomKonsolePackViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, and must change with any rename.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel";
}
