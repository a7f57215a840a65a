/*
 * Produces RoomRepositoryApi for injection: get fetches a RoomSourceApi from its provider and
 * passes it to DataModule.provideRoomRepository through the static helper. Instances exist only
 * through create, and none of them stores the result.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.local.RoomSourceApi;
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;

public final class DataModule_ProvideRoomRepositoryFactory implements Factory<RoomRepositoryApi> {
  private final DataModule module;

  private final Provider<RoomSourceApi> roomSourceApiProvider;

  private DataModule_ProvideRoomRepositoryFactory(DataModule module, Provider<RoomSourceApi> roomSourceApiProvider) {
    this.module = module;
    this.roomSourceApiProvider = roomSourceApiProvider;
  }

  @Override
  public RoomRepositoryApi get() {
    return provideRoomRepository(module, roomSourceApiProvider.get());
  }

  public static DataModule_ProvideRoomRepositoryFactory create(DataModule module, Provider<RoomSourceApi> roomSourceApiProvider) {
    return new DataModule_ProvideRoomRepositoryFactory(module, roomSourceApiProvider);
  }

  public static RoomRepositoryApi provideRoomRepository(DataModule instance, RoomSourceApi roomSourceApi) {
    // A null from the module method fails here with a NullPointerException, so callers of get can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomRepository(roomSourceApi));
  }
}
