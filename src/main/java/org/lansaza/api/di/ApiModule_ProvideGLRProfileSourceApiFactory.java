/*
 * Supplies GLRProfileSourceApi by feeding a GalleryApiService and a PreferencesSourceApi to
 * ApiModule.INSTANCE.provideGLRProfileSourceApi. create() records the providers without resolving
 * them. Each later get() resolves both, calls the module and enforces a non-null result.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.GalleryApiService;
import org.lansaza.data.api.gallery.profile.GLRProfileSourceApi;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class ApiModule_ProvideGLRProfileSourceApiFactory implements Factory<GLRProfileSourceApi> {
  private final Provider<GalleryApiService> galleryApiServiceProvider;

  /**
   * Deferred through a Provider, so building this factory does not trigger creation of the
   * preferences source.
   */
  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ApiModule_ProvideGLRProfileSourceApiFactory(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.galleryApiServiceProvider = galleryApiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public GLRProfileSourceApi get() {
    // Gallery service is resolved before preferences, matching the module method's parameter
    // order.
    return provideGLRProfileSourceApi(galleryApiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideGLRProfileSourceApiFactory create(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideGLRProfileSourceApiFactory(galleryApiServiceProvider, preferencesSourceApiProvider);
  }

  public static GLRProfileSourceApi provideGLRProfileSourceApi(GalleryApiService galleryApiService,
      PreferencesSourceApi preferencesSourceApi) {
    // checkNotNullFromProvides turns a null module result into NullPointerException rather than
    // letting it escape to callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGLRProfileSourceApi(galleryApiService, preferencesSourceApi));
  }
}
