/*
 * Builds UpdateAssetUploadStatus by feeding the RoomRepositoryApi from its provider into
 * DomainModule.provideUpdateAssetUploadStatus. SaveAssetUploadStatus comes from a sibling factory
 * wired to the same repository type.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus;

public final class DomainModule_ProvideUpdateAssetUploadStatusFactory implements Factory<UpdateAssetUploadStatus> {
  private final DomainModule module;

  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private DomainModule_ProvideUpdateAssetUploadStatusFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public UpdateAssetUploadStatus get() {
    // The repository is resolved before the module is called, so a provider failure stops get()
    // before provideUpdateAssetUploadStatus runs.
    return provideUpdateAssetUploadStatus(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUpdateAssetUploadStatusFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    // The private constructor leaves this as the only way to create the factory.
    return new DomainModule_ProvideUpdateAssetUploadStatusFactory(module, roomRepositoryApiProvider);
  }

  public static UpdateAssetUploadStatus provideUpdateAssetUploadStatus(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAssetUploadStatus(roomRepositoryApi));
  }
}
