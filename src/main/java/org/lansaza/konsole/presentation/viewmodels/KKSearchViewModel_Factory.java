/*
 * Creates KKSearchViewModel from a single GetAllDbPackages provider. create() stores the provider,
 * and each get() resolves it and passes the value to newInstance, which calls the constructor.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.packages.GetAllDbPackages;

public final class KKSearchViewModel_Factory implements Factory<KKSearchViewModel> {
  private final Provider<GetAllDbPackages> getAllDbPackagesProvider;

  private KKSearchViewModel_Factory(Provider<GetAllDbPackages> getAllDbPackagesProvider) {
    this.getAllDbPackagesProvider = getAllDbPackagesProvider;
  }

  @Override
  public KKSearchViewModel get() {
    // Resolves the provider on each call, so every view model gets whatever instance the
    // provider's scope yields.
    return newInstance(getAllDbPackagesProvider.get());
  }

  public static KKSearchViewModel_Factory create(
      Provider<GetAllDbPackages> getAllDbPackagesProvider) {
    return new KKSearchViewModel_Factory(getAllDbPackagesProvider);
  }

  public static KKSearchViewModel newInstance(GetAllDbPackages getAllDbPackages) {
    return new KKSearchViewModel(getAllDbPackages);
  }
}
