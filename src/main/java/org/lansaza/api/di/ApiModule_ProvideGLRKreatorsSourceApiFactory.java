/*
 * Supplies GLRKreatorsSourceApi by pairing a GalleryApiService with a PreferencesSourceApi and
 * delegating construction to ApiModule.INSTANCE.provideGLRKreatorsSourceApi. create() captures the
 * two providers, and get() resolves them in parameter order and calls the module. The module's
 * result passes a non-null check before it is returned.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.GalleryApiService;
import org.lansaza.data.api.gallery.kreators.GLRKreatorsSourceApi;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class ApiModule_ProvideGLRKreatorsSourceApiFactory implements Factory<GLRKreatorsSourceApi> {
  private final Provider<GalleryApiService> galleryApiServiceProvider;

  /**
   * Held as a Provider rather than a value, so nothing is looked up until get() runs.
   */
  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ApiModule_ProvideGLRKreatorsSourceApiFactory(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.galleryApiServiceProvider = galleryApiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public GLRKreatorsSourceApi get() {
    // Every get() produces whatever the module returns for freshly resolved inputs; no result is
    // cached in this factory.
    return provideGLRKreatorsSourceApi(galleryApiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideGLRKreatorsSourceApiFactory create(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideGLRKreatorsSourceApiFactory(galleryApiServiceProvider, preferencesSourceApiProvider);
  }

  public static GLRKreatorsSourceApi provideGLRKreatorsSourceApi(
      GalleryApiService galleryApiService, PreferencesSourceApi preferencesSourceApi) {
    // Throws NullPointerException if provideGLRKreatorsSourceApi returns null, so a misbehaving
    // module method fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGLRKreatorsSourceApi(galleryApiService, preferencesSourceApi));
  }
}
