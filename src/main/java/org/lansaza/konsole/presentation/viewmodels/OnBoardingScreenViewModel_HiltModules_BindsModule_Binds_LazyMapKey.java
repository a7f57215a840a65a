/*
 * Records the view model's fully qualified class name as the lazy key string for the binds-module
 * entry.
 */
package org.lansaza.konsole.presentation.viewmodels;

public final class OnBoardingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnBoardingScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel";
}
