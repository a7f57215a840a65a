/*
 * Builds GLRGetAllKreatorsImpl for a Dagger graph. The factory keeps the kreators repository
 * provider passed to create. Each get resolves a repository from it and constructs a new
 * GLRGetAllKreatorsImpl through newInstance.
 */
package org.lansaza.domain.kreators.gallery;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi;

public final class GLRGetAllKreatorsImpl_Factory implements Factory<GLRGetAllKreatorsImpl> {
  private final Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider;

  private GLRGetAllKreatorsImpl_Factory(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    this.glrKreatorsRepositoryApiProvider = glrKreatorsRepositoryApiProvider;
  }

  @Override
  public GLRGetAllKreatorsImpl get() {
    // The repository is resolved at request time, not when the factory is built.
    return newInstance(glrKreatorsRepositoryApiProvider.get());
  }

  public static GLRGetAllKreatorsImpl_Factory create(
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    return new GLRGetAllKreatorsImpl_Factory(glrKreatorsRepositoryApiProvider);
  }

  /**
   * Static, so code holding a repository can construct one without going through the provider.
   */
  public static GLRGetAllKreatorsImpl newInstance(
      GLRKreatorsRepositoryApi glrKreatorsRepositoryApi) {
    return new GLRGetAllKreatorsImpl(glrKreatorsRepositoryApi);
  }
}
