/*
 * Builds UploadWallpAssetsWork workers from two run-time values and five injected use cases. The
 * run-time values are the Context and WorkerParameters given when the worker is requested. The use
 * cases create a wallpaper asset, save, update and delete asset upload status records, and save a
 * package last-update preference. create stores the providers, get resolves them on each call, and
 * newInstance calls the worker constructor. Only the asset-creation dependency differs from the
 * UploadAssetWork factory; the status and last-update providers have the same types.
 */
package org.lansaza.konsole.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus;
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus;
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus;
import org.lansaza.domain.packages.CreateWallpaperAsset;
import org.lansaza.domain.prefs.SavePackageLastUpdate;

/**
 * Does not implement Factory, because get needs run-time arguments; the assisted factory
 * implementation calls it.
 */
public final class UploadWallpAssetsWork_Factory {
  private final Provider<CreateWallpaperAsset> createWallpaperAssetProvider;

  private final Provider<SaveAssetUploadStatus> saveAssetUploadStatusProvider;

  private final Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider;

  private final Provider<UpdateAssetUploadStatus> updateAssetUploadStatusProvider;

  private final Provider<SavePackageLastUpdate> savePackageLastUpdateProvider;

  /**
   * Private, so instances come only from create; providers are kept unresolved.
   */
  private UploadWallpAssetsWork_Factory(
      Provider<CreateWallpaperAsset> createWallpaperAssetProvider,
      Provider<SaveAssetUploadStatus> saveAssetUploadStatusProvider,
      Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider,
      Provider<UpdateAssetUploadStatus> updateAssetUploadStatusProvider,
      Provider<SavePackageLastUpdate> savePackageLastUpdateProvider) {
    this.createWallpaperAssetProvider = createWallpaperAssetProvider;
    this.saveAssetUploadStatusProvider = saveAssetUploadStatusProvider;
    this.deleteAssetUploadStatusProvider = deleteAssetUploadStatusProvider;
    this.updateAssetUploadStatusProvider = updateAssetUploadStatusProvider;
    this.savePackageLastUpdateProvider = savePackageLastUpdateProvider;
  }

  public UploadWallpAssetsWork get(Context context, WorkerParameters workerParams) {
    // Resolves each provider for every new worker, so each worker receives whatever its providers
    // hand out at that moment. Context and parameters come first, as the worker constructor
    // expects.
    return newInstance(context, workerParams, createWallpaperAssetProvider.get(), saveAssetUploadStatusProvider.get(), deleteAssetUploadStatusProvider.get(), updateAssetUploadStatusProvider.get(), savePackageLastUpdateProvider.get());
  }

  public static UploadWallpAssetsWork_Factory create(
      Provider<CreateWallpaperAsset> createWallpaperAssetProvider,
      Provider<SaveAssetUploadStatus> saveAssetUploadStatusProvider,
      Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider,
      Provider<UpdateAssetUploadStatus> updateAssetUploadStatusProvider,
      Provider<SavePackageLastUpdate> savePackageLastUpdateProvider) {
    return new UploadWallpAssetsWork_Factory(createWallpaperAssetProvider, saveAssetUploadStatusProvider, deleteAssetUploadStatusProvider, updateAssetUploadStatusProvider, savePackageLastUpdateProvider);
  }

  /**
   * Arguments must follow the worker constructor's order: context, parameters, wallpaper asset
   * creation, then the save, delete and update status use cases, then the last-update saver.
   */
  public static UploadWallpAssetsWork newInstance(Context context, WorkerParameters workerParams,
      CreateWallpaperAsset createWallpaperAsset, SaveAssetUploadStatus saveAssetUploadStatus,
      DeleteAssetUploadStatus deleteAssetUploadStatus,
      UpdateAssetUploadStatus updateAssetUploadStatus,
      SavePackageLastUpdate savePackageLastUpdate) {
    return new UploadWallpAssetsWork(context, workerParams, createWallpaperAsset, saveAssetUploadStatus, deleteAssetUploadStatus, updateAssetUploadStatus, savePackageLastUpdate);
  }
}
