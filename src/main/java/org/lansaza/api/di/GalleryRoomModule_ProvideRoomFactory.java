/*
 * Builds a GalleryDB from an Android Context by calling GalleryRoomModule.INSTANCE.provideRoom
 * with the context fetched on each get().
 */
package org.lansaza.api.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.data.gallery.db.GalleryDB;

public final class GalleryRoomModule_ProvideRoomFactory implements Factory<GalleryDB> {
  private final Provider<Context> contextProvider;

  private GalleryRoomModule_ProvideRoomFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryDB get() {
    // Every call asks the module to build a database again, because this factory stores no
    // instance of its own.
    return provideRoom(contextProvider.get());
  }

  public static GalleryRoomModule_ProvideRoomFactory create(Provider<Context> contextProvider) {
    return new GalleryRoomModule_ProvideRoomFactory(contextProvider);
  }

  public static GalleryDB provideRoom(Context context) {
    // A null database from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(GalleryRoomModule.INSTANCE.provideRoom(context));
  }
}
