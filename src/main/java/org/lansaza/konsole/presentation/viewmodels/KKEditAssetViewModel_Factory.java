/*
 * Builds KKEditAssetViewModel instances from three providers. One provider yields a
 * SavedStateHandle, and the other two yield the asset lookup and update use cases. get reads each
 * provider once per call and hands the values to newInstance, which calls the constructor
 * directly.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.db.konsole.GetPackageAsset;
import org.lansaza.domain.packages.UpdatePackageAsset;

public final class KKEditAssetViewModel_Factory implements Factory<KKEditAssetViewModel> {
  /**
   * The saved state handle is fetched anew on each get call, so each view model uses whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPackageAsset> getPackageAssetProvider;

  private final Provider<UpdatePackageAsset> updatePackageAssetProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private KKEditAssetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPackageAsset> getPackageAssetProvider,
      Provider<UpdatePackageAsset> updatePackageAssetProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPackageAssetProvider = getPackageAssetProvider;
    this.updatePackageAssetProvider = updatePackageAssetProvider;
  }

  @Override
  public KKEditAssetViewModel get() {
    // Nothing is cached here, so two get calls produce two distinct view models.
    return newInstance(savedStateHandleProvider.get(), getPackageAssetProvider.get(), updatePackageAssetProvider.get());
  }

  public static KKEditAssetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPackageAsset> getPackageAssetProvider,
      Provider<UpdatePackageAsset> updatePackageAssetProvider) {
    return new KKEditAssetViewModel_Factory(savedStateHandleProvider, getPackageAssetProvider, updatePackageAssetProvider);
  }

  /**
   * The arguments pass straight to the constructor unchecked, with the saved state handle first.
   */
  public static KKEditAssetViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPackageAsset getPackageAsset, UpdatePackageAsset updatePackageAsset) {
    return new KKEditAssetViewModel(savedStateHandle, getPackageAsset, updatePackageAsset);
  }
}
