/*
 * Supplies GetDBPackageDetailImpl instances for dependency injection, fetching the
 * RoomRepositoryApi dependency from a stored provider only when get() is called.
 */
package org.lansaza.domain.db.konsole;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;

public final class GetDBPackageDetailImpl_Factory implements Factory<GetDBPackageDetailImpl> {
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  /**
   * Private, so the static create() is the only way to build this factory; the provider is stored
   * here but not called yet.
   */
  private GetDBPackageDetailImpl_Factory(Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetDBPackageDetailImpl get() {
    return newInstance(roomRepositoryApiProvider.get());
  }

  public static GetDBPackageDetailImpl_Factory create(
      Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new GetDBPackageDetailImpl_Factory(roomRepositoryApiProvider);
  }

  public static GetDBPackageDetailImpl newInstance(RoomRepositoryApi roomRepositoryApi) {
    return new GetDBPackageDetailImpl(roomRepositoryApi);
  }
}
