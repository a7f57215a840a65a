/*
 * Builds GLRUnfollowKreatorImpl for a Dagger graph. create keeps a provider for the kreators
 * repository. Each get resolves a repository from it and hands it to newInstance, which constructs
 * the object directly.
 */
package org.lansaza.domain.kreators.gallery;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi;

public final class GLRUnfollowKreatorImpl_Factory implements Factory<GLRUnfollowKreatorImpl> {
  private final Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider;

  private GLRUnfollowKreatorImpl_Factory(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    this.glrKreatorsRepositoryApiProvider = glrKreatorsRepositoryApiProvider;
  }

  @Override
  public GLRUnfollowKreatorImpl get() {
    // The provider is asked on every call, so the repository is resolved only when an instance is
    // needed.
    return newInstance(glrKreatorsRepositoryApiProvider.get());
  }

  public static GLRUnfollowKreatorImpl_Factory create(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    return new GLRUnfollowKreatorImpl_Factory(glrKreatorsRepositoryApiProvider);
  }

  public static GLRUnfollowKreatorImpl newInstance(
      GLRKreatorsRepositoryApi glrKreatorsRepositoryApi) {
    return new GLRUnfollowKreatorImpl(glrKreatorsRepositoryApi);
  }
}
