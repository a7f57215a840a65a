/*
 * Supplies SaveAssetUploadStatusImpl objects to Dagger, reading one RoomRepositoryApi from the
 * stored provider each time get() runs.
 */
package org.lansaza.domain.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.api.local.RoomRepositoryApi;

public final class SaveAssetUploadStatusImpl_Factory implements Factory<SaveAssetUploadStatusImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  public SaveAssetUploadStatusImpl_Factory(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public SaveAssetUploadStatusImpl get() {
    // A new SaveAssetUploadStatusImpl is made on every call. Any sharing of the repository between
    // those objects comes from the provider, not from this factory.
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static SaveAssetUploadStatusImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new SaveAssetUploadStatusImpl_Factory(roomRepositoryApiProvider);
  }

  /**
   * Shortcut for callers that already hold a RoomRepositoryApi, bypassing the provider.
   */
  public static SaveAssetUploadStatusImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new SaveAssetUploadStatusImpl(roomRepositoryApi);
  }
}
