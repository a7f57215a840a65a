package org.lansaza.konsole.presentation.viewmodels;

public final class KKSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key stays resolvable.
  static KKSearchViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel";
}
