/*
 * Supplies GLRAuthSourceApi by handing a GalleryApiService and a PreferencesSourceApi to
 * ApiModule.INSTANCE.provideGLRAuthSourceApi. The providers are stored at create() and read only
 * when get() runs. The module's result is checked for null before it is returned.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.api.GalleryApiService;
import org.lansaza.data.api.gallery.GLRAuthSourceApi;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;

public final class ApiModule_ProvideGLRAuthSourceApiFactory implements Factory<GLRAuthSourceApi> {
  private final Provider<GalleryApiService> galleryApiServiceProvider;

  /**
   * The same PreferencesSourceApi type feeds the Konsole-side factories too, so any sharing of
   * preference state between them depends on how that one binding is scoped.
   */
  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private ApiModule_ProvideGLRAuthSourceApiFactory(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.galleryApiServiceProvider = galleryApiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public GLRAuthSourceApi get() {
    // Resolution order is the gallery service first, then the preferences, matching the parameter
    // order of the module method.
    return provideGLRAuthSourceApi(galleryApiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideGLRAuthSourceApiFactory create(
      Provider<GalleryApiService> galleryApiServiceProvider,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideGLRAuthSourceApiFactory(galleryApiServiceProvider, preferencesSourceApiProvider);
  }

  public static GLRAuthSourceApi provideGLRAuthSourceApi(GalleryApiService galleryApiService,
      PreferencesSourceApi preferencesSourceApi) {
    // NullPointerException is thrown here if the module returns null, so callers of get() never
    // receive a null GLRAuthSourceApi.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGLRAuthSourceApi(galleryApiService, preferencesSourceApi));
  }
}
