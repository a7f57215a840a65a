/*
 * Supplies the GetAllAssetUploadStatus use case by passing a RoomRepositoryApi from its provider
 * to DomainModule.provideGetAllAssetUploadStatus. Construction goes through create only. get looks
 * the repository up again and invokes the module on every call, keeping no instance of its own.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.db.konsole.GetAllAssetUploadStatus;

public final class DomainModule_ProvideGetAllAssetUploadStatusFactory implements Factory<GetAllAssetUploadStatus> {
  private final DomainModule module;

  /**
   * A provider rather than a repository, so the lookup waits until get runs.
   */
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private DomainModule_ProvideGetAllAssetUploadStatusFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetAllAssetUploadStatus get() {
    return provideGetAllAssetUploadStatus(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetAllAssetUploadStatusFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideGetAllAssetUploadStatusFactory(module, roomRepositoryApiProvider);
  }

  public static GetAllAssetUploadStatus provideGetAllAssetUploadStatus(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // The module result is checked for null; a null return throws a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllAssetUploadStatus(roomRepositoryApi));
  }
}
