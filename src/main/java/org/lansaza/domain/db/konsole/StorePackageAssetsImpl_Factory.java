/*
 * Yields StorePackageAssetsImpl instances by taking a RoomRepositoryApi from a stored provider on
 * each get() and passing it to the constructor through newInstance().
 */
package org.lansaza.domain.db.konsole;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;

public final class StorePackageAssetsImpl_Factory implements Factory<StorePackageAssetsImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private StorePackageAssetsImpl_Factory(Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public StorePackageAssetsImpl get() {
    // Routing through newInstance() gives provider-driven and direct creation a single
    // construction path.
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static StorePackageAssetsImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new StorePackageAssetsImpl_Factory(roomRepositoryApiProvider);
  }

  public static StorePackageAssetsImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new StorePackageAssetsImpl(roomRepositoryApi);
  }
}
