/*
 * Builds UploadAssetWork workers from two run-time values and five injected use cases. The
 * run-time values are the Context and WorkerParameters given when the worker is requested. The use
 * cases create an asset, save, update and delete asset upload status records, and save a package
 * last-update preference. create stores the providers, get resolves them on each call, and
 * newInstance calls the worker constructor.
 */
package org.lansaza.konsole.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus;
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus;
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus;
import org.lansaza.domain.packages.CreateAsset;
import org.lansaza.domain.prefs.SavePackageLastUpdate;

/**
 * Does not implement Factory, because get needs run-time arguments; the assisted factory
 * implementation calls it.
 */
public final class UploadAssetWork_Factory {
  private final Provider<CreateAsset> createAssetProvider;

  private final Provider<SaveAssetUploadStatus> saveAssetUploadStatusProvider;

  private final Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider;

  private final Provider<UpdateAssetUploadStatus> updateAssetUploadStatusProvider;

  private final Provider<SavePackageLastUpdate> savePackageLastUpdateProvider;

  /**
   * Private, so instances come only from create; providers are kept unresolved.
   */
  private UploadAssetWork_Factory(Provider<CreateAsset> createAssetProvider,
      Provider<SaveAssetUploadStatus> saveAssetUploadStatusProvider,
      Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider,
      Provider<UpdateAssetUploadStatus> updateAssetUploadStatusProvider,
      Provider<SavePackageLastUpdate> savePackageLastUpdateProvider) {
    this.createAssetProvider = createAssetProvider;
    this.saveAssetUploadStatusProvider = saveAssetUploadStatusProvider;
    this.deleteAssetUploadStatusProvider = deleteAssetUploadStatusProvider;
    this.updateAssetUploadStatusProvider = updateAssetUploadStatusProvider;
    this.savePackageLastUpdateProvider = savePackageLastUpdateProvider;
  }

  public UploadAssetWork get(Context context, WorkerParameters workerParams) {
    // Resolves each provider for every new worker, so each worker receives whatever its providers
    // hand out at that moment. Context and parameters come first, as the worker constructor
    // expects.
    return newInstance(context, workerParams, createAssetProvider.get(), saveAssetUploadStatusProvider.get(), deleteAssetUploadStatusProvider.get(), updateAssetUploadStatusProvider.get(), savePackageLastUpdateProvider.get());
  }

  public static UploadAssetWork_Factory create(Provider<CreateAsset> createAssetProvider,
      Provider<SaveAssetUploadStatus> saveAssetUploadStatusProvider,
      Provider<DeleteAssetUploadStatus> deleteAssetUploadStatusProvider,
      Provider<UpdateAssetUploadStatus> updateAssetUploadStatusProvider,
      Provider<SavePackageLastUpdate> savePackageLastUpdateProvider) {
    return new UploadAssetWork_Factory(createAssetProvider, saveAssetUploadStatusProvider, deleteAssetUploadStatusProvider, updateAssetUploadStatusProvider, savePackageLastUpdateProvider);
  }

  /**
   * Arguments must follow the worker constructor's order: context, parameters, asset creation,
   * then the save, delete and update status use cases, then the last-update saver.
   */
  public static UploadAssetWork newInstance(Context context, WorkerParameters workerParams,
      CreateAsset createAsset, SaveAssetUploadStatus saveAssetUploadStatus,
      DeleteAssetUploadStatus deleteAssetUploadStatus,
      UpdateAssetUploadStatus updateAssetUploadStatus,
      SavePackageLastUpdate savePackageLastUpdate) {
    return new UploadAssetWork(context, workerParams, createAsset, saveAssetUploadStatus, deleteAssetUploadStatus, updateAssetUploadStatus, savePackageLastUpdate);
  }
}
