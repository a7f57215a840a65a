/*
 * Supplies GLRUnfollowKreator to a Dagger graph by way of GLRDomainModule. create stores the
 * module and a kreators repository provider. Each get resolves the repository from that provider
 * and lets the module build the result, which must be non-null.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi;
import org.lansaza.domain.kreators.gallery.GLRUnfollowKreator;

public final class GLRDomainModule_ProvideGLRUnfollowKreatorFactory implements Factory<GLRUnfollowKreator> {
  private final GLRDomainModule module;

  private final Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider;

  private GLRDomainModule_ProvideGLRUnfollowKreatorFactory(GLRDomainModule module,
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    this.module = module;
    this.glrKreatorsRepositoryApiProvider = glrKreatorsRepositoryApiProvider;
  }

  @Override
  public GLRUnfollowKreator get() {
    // Each call asks the provider again, so whether the repository is shared depends on its own
    // binding, not on this factory.
    return provideGLRUnfollowKreator(module, glrKreatorsRepositoryApiProvider.get());
  }

  public static GLRDomainModule_ProvideGLRUnfollowKreatorFactory create(GLRDomainModule module,
      Provider<GLRKreatorsRepositoryApi> glrKreatorsRepositoryApiProvider) {
    return new GLRDomainModule_ProvideGLRUnfollowKreatorFactory(module, glrKreatorsRepositoryApiProvider);
  }

  /**
   * Static, so a caller that already holds a repository can use the module method without a
   * provider. A null result raises NullPointerException.
   */
  public static GLRUnfollowKreator provideGLRUnfollowKreator(GLRDomainModule instance,
      GLRKreatorsRepositoryApi glrKreatorsRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideGLRUnfollowKreator(glrKreatorsRepositoryApi));
  }
}
