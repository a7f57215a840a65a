/*
 * Supplies GetAllAssetUploadStatusImpl objects to Dagger from a single RoomRepositoryApi provider,
 * which is stored at construction and read on each get().
 */
package org.lansaza.domain.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.api.local.RoomRepositoryApi;

public final class GetAllAssetUploadStatusImpl_Factory implements Factory<GetAllAssetUploadStatusImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  public GetAllAssetUploadStatusImpl_Factory(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetAllAssetUploadStatusImpl get() {
    // Every call queries the provider and wraps its result in a new GetAllAssetUploadStatusImpl.
    // Whether calls share one repository depends only on what that provider returns.
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static GetAllAssetUploadStatusImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new GetAllAssetUploadStatusImpl_Factory(roomRepositoryApiProvider);
  }

  /**
   * Builds the object straight from a repository the caller already has, with no provider
   * involved.
   */
  public static GetAllAssetUploadStatusImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new GetAllAssetUploadStatusImpl(roomRepositoryApi);
  }
}
