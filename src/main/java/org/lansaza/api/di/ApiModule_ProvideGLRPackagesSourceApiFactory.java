/*
 * Supplies GLRPackagesSourceApi from a GalleryApiService and a PreferencesSourceApi through
 * ApiModule.INSTANCE.provideGLRPackagesSourceApi. The two providers are fixed at create(). Each
 * get() resolves them and returns the module's result once it is confirmed to be non-null.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.GalleryApiService;
import org.lansaza.data.api.gallery.packages.GLRPackagesSourceApi;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class ApiModule_ProvideGLRPackagesSourceApiFactory implements Factory<GLRPackagesSourceApi> {
  /**
   * Typed only as GalleryApiService, so the concrete service, and through it the Retrofit it was
   * built on, is chosen by the provider passed to create().
   */
  private final Provider<GalleryApiService> galleryApiServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ApiModule_ProvideGLRPackagesSourceApiFactory(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.galleryApiServiceProvider = galleryApiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public GLRPackagesSourceApi get() {
    // No caching happens here: two calls to get() each resolve both providers and call the module
    // once.
    return provideGLRPackagesSourceApi(galleryApiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideGLRPackagesSourceApiFactory create(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideGLRPackagesSourceApiFactory(galleryApiServiceProvider, preferencesSourceApiProvider);
  }

  public static GLRPackagesSourceApi provideGLRPackagesSourceApi(
      GalleryApiService galleryApiService, PreferencesSourceApi preferencesSourceApi) {
    // Wraps the module call so that a null return becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGLRPackagesSourceApi(galleryApiService, preferencesSourceApi));
  }
}
