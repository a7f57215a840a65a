/*
 * Produces GetPackageAssetImpl objects on demand: get() asks the stored provider for a
 * RoomRepositoryApi and constructs the implementation with it.
 */
package org.lansaza.domain.db.konsole;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;

public final class GetPackageAssetImpl_Factory implements Factory<GetPackageAssetImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private GetPackageAssetImpl_Factory(Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetPackageAssetImpl get() {
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static GetPackageAssetImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new GetPackageAssetImpl_Factory(roomRepositoryApiProvider);
  }

  /**
   * Lets callers that already hold a repository build the implementation directly, skipping the
   * provider lookup that get() performs.
   */
  public static GetPackageAssetImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new GetPackageAssetImpl(roomRepositoryApi);
  }
}
