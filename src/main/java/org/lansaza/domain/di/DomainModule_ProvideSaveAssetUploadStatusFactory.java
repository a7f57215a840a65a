/*
 * Produces SaveAssetUploadStatus by feeding a RoomRepositoryApi from its provider into
 * DomainModule.provideSaveAssetUploadStatus. The UpdateAssetUploadStatus and StorePackageAssets
 * factories depend on the same RoomRepositoryApi type.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus;

public final class DomainModule_ProvideSaveAssetUploadStatusFactory implements Factory<SaveAssetUploadStatus> {
  private final DomainModule module;

  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private DomainModule_ProvideSaveAssetUploadStatusFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public SaveAssetUploadStatus get() {
    // Each call re-reads the provider and re-runs the module method, so the factory itself keeps
    // no created instance.
    return provideSaveAssetUploadStatus(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveAssetUploadStatusFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideSaveAssetUploadStatusFactory(module, roomRepositoryApiProvider);
  }

  public static SaveAssetUploadStatus provideSaveAssetUploadStatus(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAssetUploadStatus(roomRepositoryApi));
  }
}
