/*
 * Builds GLRFollowKreatorImpl for a Dagger graph by constructing it with a
 * GLRKreatorsRepositoryApi. create stores a provider for that repository. Each get resolves the
 * repository from it and passes it to newInstance.
 */
package org.lansaza.domain.kreators.gallery;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi;

public final class GLRFollowKreatorImpl_Factory implements Factory<GLRFollowKreatorImpl> {
  private final Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider;

  /**
   * Private; instances come only from create.
   */
  private GLRFollowKreatorImpl_Factory(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    this.glrKreatorsRepositoryApiProvider = glrKreatorsRepositoryApiProvider;
  }

  @Override
  public GLRFollowKreatorImpl get() {
    // Each call yields a new GLRFollowKreatorImpl, since newInstance always uses new.
    return newInstance(glrKreatorsRepositoryApiProvider.get());
  }

  public static GLRFollowKreatorImpl_Factory create(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    return new GLRFollowKreatorImpl_Factory(glrKreatorsRepositoryApiProvider);
  }

  public static GLRFollowKreatorImpl newInstance(
      GLRKreatorsRepositoryApi glrKreatorsRepositoryApi) {
    return new GLRFollowKreatorImpl(glrKreatorsRepositoryApi);
  }
}
