package org.lansaza.konsole.presentation.viewmodels;

public final class KustomKonsolePackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key stays resolvable.
  static KustomKonsolePackViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, so a rename needs this string updated
   * too.
   */
  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel";
}
