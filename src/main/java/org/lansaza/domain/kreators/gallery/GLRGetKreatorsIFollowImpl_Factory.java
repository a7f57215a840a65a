/*
 * Builds GLRGetKreatorsIFollowImpl for a Dagger graph by calling its constructor with a kreators
 * repository. create stores the repository provider. get queries it on every call and forwards the
 * result to newInstance.
 */
package org.lansaza.domain.kreators.gallery;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi;

public final class GLRGetKreatorsIFollowImpl_Factory implements Factory<GLRGetKreatorsIFollowImpl> {
  /**
   * Only read inside get, never at construction.
   */
  private final Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider;

  private GLRGetKreatorsIFollowImpl_Factory(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    this.glrKreatorsRepositoryApiProvider = glrKreatorsRepositoryApiProvider;
  }

  @Override
  public GLRGetKreatorsIFollowImpl get() {
    // Because newInstance always calls new, repeated get calls return distinct objects.
    return newInstance(glrKreatorsRepositoryApiProvider.get());
  }

  public static GLRGetKreatorsIFollowImpl_Factory create(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    return new GLRGetKreatorsIFollowImpl_Factory(glrKreatorsRepositoryApiProvider);
  }

  public static GLRGetKreatorsIFollowImpl newInstance(
      GLRKreatorsRepositoryApi glrKreatorsRepositoryApi) {
    return new GLRGetKreatorsIFollowImpl(glrKreatorsRepositoryApi);
  }
}
