/*
 * Supplies DeleteAssetUploadStatus objects, which DomainModule.provideDeleteAssetUploadStatus
 * builds from a RoomRepositoryApi that the stored provider returns when get() is called.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus;

public final class DomainModule_ProvideDeleteAssetUploadStatusFactory implements Factory<DeleteAssetUploadStatus> {
  private final DomainModule module;

  /**
   * Resolved only inside get(); creating the factory leaves this provider uncalled.
   */
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private DomainModule_ProvideDeleteAssetUploadStatusFactory(DomainModule module,
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public DeleteAssetUploadStatus get() {
    return provideDeleteAssetUploadStatus(module, roomRepositoryApiProvider.get());
  }

  /**
   * create() is the entry point, since the constructor is private.
   */
  public static DomainModule_ProvideDeleteAssetUploadStatusFactory create(DomainModule module,
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideDeleteAssetUploadStatusFactory(module, roomRepositoryApiProvider);
  }

  public static DeleteAssetUploadStatus provideDeleteAssetUploadStatus(DomainModule instance,
      RoomRepositoryApi roomRepositoryApi) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of get() do not receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAssetUploadStatus(roomRepositoryApi));
  }
}
