/*
 * Supplies GLRUploadProfilePicture to a Dagger graph via GLRDomainModule's
 * provideUploadProfilePicture. The factory holds the module and a profile repository provider
 * taken from create. Each get resolves the repository, passes it to the module and checks that the
 * result is non-null.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.profile.GLRProfileRepositoryApi;
import org.lansaza.domain.userInfo.gallery.GLRUploadProfilePicture;

public final class GLRDomainModule_ProvideUploadProfilePictureFactory implements Factory<GLRUploadProfilePicture> {
  private final GLRDomainModule module;

  private final Provider<GLRProfileRepositoryApi> glrProfileRepositoryApiProvider;

  /**
   * Private; callers obtain instances through create.
   */
  private GLRDomainModule_ProvideUploadProfilePictureFactory(GLRDomainModule module,
      Provider<GLRProfileRepositoryApi> glrProfileRepositoryApiProvider) {
    this.module = module;
    this.glrProfileRepositoryApiProvider = glrProfileRepositoryApiProvider;
  }

  @Override
  public GLRUploadProfilePicture get() {
    // The repository is fetched on each call, not captured at construction.
    return provideUploadProfilePicture(module, glrProfileRepositoryApiProvider.get());
  }

  public static GLRDomainModule_ProvideUploadProfilePictureFactory create(GLRDomainModule module,
      Provider<GLRProfileRepositoryApi> glrProfileRepositoryApiProvider) {
    return new GLRDomainModule_ProvideUploadProfilePictureFactory(module, glrProfileRepositoryApiProvider);
  }

  public static GLRUploadProfilePicture provideUploadProfilePicture(GLRDomainModule instance,
      GLRProfileRepositoryApi glrProfileRepositoryApi) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadProfilePicture(glrProfileRepositoryApi));
  }
}
