/*
 * Creates SaveAssetUploadStatusImpl objects for dependency injection, deferring the
 * RoomRepositoryApi lookup to get() through a provider passed to create().
 */
package org.lansaza.domain.db.konsole;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;

public final class SaveAssetUploadStatusImpl_Factory implements Factory<SaveAssetUploadStatusImpl> {
  /**
   * Queried on every get() call; whether callers share one repository depends on what this
   * provider returns, not on this class.
   */
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private SaveAssetUploadStatusImpl_Factory(Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public SaveAssetUploadStatusImpl get() {
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static SaveAssetUploadStatusImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new SaveAssetUploadStatusImpl_Factory(roomRepositoryApiProvider);
  }

  public static SaveAssetUploadStatusImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new SaveAssetUploadStatusImpl(roomRepositoryApi);
  }
}
