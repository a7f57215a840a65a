/*
 * Supplies UpdateAssetUploadStatusImpl instances to dependency injection; create() captures a
 * RoomRepositoryApi provider, and get() resolves it and builds a new object each time.
 */
package org.lansaza.domain.db.konsole;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;

public final class UpdateAssetUploadStatusImpl_Factory implements Factory<UpdateAssetUploadStatusImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private UpdateAssetUploadStatusImpl_Factory(Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public UpdateAssetUploadStatusImpl get() {
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static UpdateAssetUploadStatusImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    // Nothing here checks the provider for null; a null provider would only fail later, when get()
    // calls it.
    return new UpdateAssetUploadStatusImpl_Factory(roomRepositoryApiProvider);
  }

  public static UpdateAssetUploadStatusImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new UpdateAssetUploadStatusImpl(roomRepositoryApi);
  }
}
