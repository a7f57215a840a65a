/*
 * Supplies GetAllAssetUploadStatusImpl instances to dependency injection: create() stores a
 * RoomRepositoryApi provider, and get() pulls a repository from it and hands it to newInstance().
 */
package org.lansaza.domain.db.konsole;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;

public final class GetAllAssetUploadStatusImpl_Factory implements Factory<GetAllAssetUploadStatusImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private GetAllAssetUploadStatusImpl_Factory(Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetAllAssetUploadStatusImpl get() {
    // No instance is kept here, so every get() builds a fresh object around whatever repository
    // the provider yields at that moment.
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static GetAllAssetUploadStatusImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new GetAllAssetUploadStatusImpl_Factory(roomRepositoryApiProvider);
  }

  public static GetAllAssetUploadStatusImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new GetAllAssetUploadStatusImpl(roomRepositoryApi);
  }
}
