/*
 * Builds KKPackAssetsViewModel objects for dependency injection. The factory keeps one provider
 * per constructor argument. Each get() call pulls a value from all eight providers and passes them
 * to newInstance, which calls the view model constructor. create() only wraps the providers, so
 * nothing is resolved until get() runs. The argument order in get(), create() and newInstance has
 * to line up with the constructor's parameters one for one.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus;
import org.lansaza.domain.db.konsole.GetAllAssetUploadStatus;
import org.lansaza.domain.db.konsole.StorePackageAssets;
import org.lansaza.domain.packages.DeleteAsset;
import org.lansaza.domain.packages.GetPackageAssets;
import org.lansaza.domain.prefs.SaveWallpaperWorkerId;

public final class KKPackAssetsViewModel_Factory implements Factory<KKPackAssetsViewModel> {
  /**
   * The provider fields are read only inside get() and never in the constructor, so a missing or
   * failing dependency shows up when a view model is requested, not when the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetPackageAssets> getPackageAssetsProvider;

  private final Provider<StorePackageAssets> storeAssetsProvider;

  private final Provider<DeleteAsset> deleteAssetProvider;

  private final Provider<SaveWallpaperWorkerId> saveWallpaperWorkerIdProvider;

  private final Provider<GetAllAssetUploadStatus> getAllAssetUploadStatusProvider;

  private final Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider;

  /**
   * Private, so callers go through create(). It stores the eight providers and calls none of them.
   */
  private KKPackAssetsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Gson> gsonProvider, Provider<GetPackageAssets> getPackageAssetsProvider,
      Provider<StorePackageAssets> storeAssetsProvider, Provider<DeleteAsset> deleteAssetProvider,
      Provider<SaveWallpaperWorkerId> saveWallpaperWorkerIdProvider,
      Provider<GetAllAssetUploadStatus> getAllAssetUploadStatusProvider,
      Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
    this.getPackageAssetsProvider = getPackageAssetsProvider;
    this.storeAssetsProvider = storeAssetsProvider;
    this.deleteAssetProvider = deleteAssetProvider;
    this.saveWallpaperWorkerIdProvider = saveWallpaperWorkerIdProvider;
    this.getAllAssetUploadStatusProvider = getAllAssetUploadStatusProvider;
    this.deleteAssetUploadStatusProvider = deleteAssetUploadStatusProvider;
  }

  @Override
  public KKPackAssetsViewModel get() {
    // Providers are queried left to right on every call. An unscoped provider therefore hands each
    // new view model its own instance. If any provider throws, the later ones are not called and
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), gsonProvider.get(), getPackageAssetsProvider.get(), storeAssetsProvider.get(), deleteAssetProvider.get(), saveWallpaperWorkerIdProvider.get(), getAllAssetUploadStatusProvider.get(), deleteAssetUploadStatusProvider.get());
  }

  /**
   * Returns a new factory on each call with no caching. Two calls with the same providers give two
   * separate factories that behave the same way.
   */
  public static KKPackAssetsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider,
      Provider<GetPackageAssets> getPackageAssetsProvider,
      Provider<StorePackageAssets> storeAssetsProvider,
      Provider<DeleteAsset> deleteAssetProvider,
      Provider<SaveWallpaperWorkerId> saveWallpaperWorkerIdProvider,
      Provider<GetAllAssetUploadStatus> getAllAssetUploadStatusProvider,
      Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider) {
    return new KKPackAssetsViewModel_Factory(savedStateHandleProvider, gsonProvider, getPackageAssetsProvider, storeAssetsProvider, deleteAssetProvider, saveWallpaperWorkerIdProvider, getAllAssetUploadStatusProvider, deleteAssetUploadStatusProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, with no
   * providers involved. get() ends up here, and code that already holds the eight objects can call
   * it too.
   */
  public static KKPackAssetsViewModel newInstance(SavedStateHandle savedStateHandle, Gson gson,
      GetPackageAssets getPackageAssets, StorePackageAssets storeAssets,
      DeleteAsset deleteAsset, SaveWallpaperWorkerId saveWallpaperWorkerId,
      GetAllAssetUploadStatus getAllAssetUploadStatus,
      DeleteAssetUploadStatus deleteAssetUploadStatus) {
    return new KKPackAssetsViewModel(savedStateHandle, gson, getPackageAssets, storeAssets, deleteAsset, saveWallpaperWorkerId, getAllAssetUploadStatus, deleteAssetUploadStatus);
  }
}
