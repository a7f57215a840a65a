/*
 * Supplies UpdateAssetUploadStatusImpl objects to Dagger. The one RoomRepositoryApi provider
 * passed to the constructor or create is kept and consulted on each get().
 */
package org.lansaza.domain.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.api.local.RoomRepositoryApi;

public final class UpdateAssetUploadStatusImpl_Factory implements Factory<UpdateAssetUploadStatusImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  public UpdateAssetUploadStatusImpl_Factory(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public UpdateAssetUploadStatusImpl get() {
    // Every call asks the provider again and builds a fresh UpdateAssetUploadStatusImpl around the
    // repository it returns.
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static UpdateAssetUploadStatusImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new UpdateAssetUploadStatusImpl_Factory(roomRepositoryApiProvider);
  }

  /**
   * Constructs the object directly from a given repository, so no provider lookup takes place.
   */
  public static UpdateAssetUploadStatusImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new UpdateAssetUploadStatusImpl(roomRepositoryApi);
  }
}
