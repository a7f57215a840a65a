/*
 * Builds a KustomDB from an Android Context, fetched on each get(), through
 * RoomModule.INSTANCE.provideRoom.
 */
package org.lansaza.api.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.konsole.db.KustomDB;

public final class RoomModule_ProvideRoomFactory implements Factory<KustomDB> {
  private final Provider<Context> contextProvider;

  private RoomModule_ProvideRoomFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KustomDB get() {
    // This factory keeps no database instance, so every call asks the module to build one.
    return provideRoom(contextProvider.get());
  }

  public static RoomModule_ProvideRoomFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomFactory(contextProvider);
  }

  public static KustomDB provideRoom(Context context) {
    // A null database from the module method fails with a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoom(context));
  }
}
