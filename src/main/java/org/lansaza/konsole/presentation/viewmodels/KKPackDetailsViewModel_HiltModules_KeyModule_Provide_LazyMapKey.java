package org.lansaza.konsole.presentation.viewmodels;

public final class KKPackDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key stays resolvable.
  static KKPackDetailsViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel";
}
