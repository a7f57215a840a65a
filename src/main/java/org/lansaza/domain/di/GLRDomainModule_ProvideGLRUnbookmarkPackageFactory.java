/*
 * Supplies GLRUnbookmarkPackage to a Dagger graph through GLRDomainModule. The graph builds this
 * factory once via create. Each get then pulls a packages repository from the stored provider and
 * passes it to the module's provide method, which must not return null.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi;
import org.lansaza.domain.db.gallery.GLRUnbookmarkPackage;

public final class GLRDomainModule_ProvideGLRUnbookmarkPackageFactory implements Factory<GLRUnbookmarkPackage> {
  private final GLRDomainModule module;

  private final Provider<GLRPackagesRepositoryApi> glrPackagesRepositoryApiProvider;

  /**
   * Private, so instances come only from create.
   */
  private GLRDomainModule_ProvideGLRUnbookmarkPackageFactory(GLRDomainModule module,
      Provider<GLRPackagesRepositoryApi> glrPackagesRepositoryApiProvider) {
    this.module = module;
    this.glrPackagesRepositoryApiProvider = glrPackagesRepositoryApiProvider;
  }

  @Override
  public GLRUnbookmarkPackage get() {
    // The provider is asked on every call, so the repository is resolved only when an instance is
    // requested.
    return provideGLRUnbookmarkPackage(module, glrPackagesRepositoryApiProvider.get());
  }

  public static GLRDomainModule_ProvideGLRUnbookmarkPackageFactory create(GLRDomainModule module,
      Provider<GLRPackagesRepositoryApi> glrPackagesRepositoryApiProvider) {
    return new GLRDomainModule_ProvideGLRUnbookmarkPackageFactory(module, glrPackagesRepositoryApiProvider);
  }

  public static GLRUnbookmarkPackage provideGLRUnbookmarkPackage(GLRDomainModule instance,
      GLRPackagesRepositoryApi glrPackagesRepositoryApi) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGLRUnbookmarkPackage(glrPackagesRepositoryApi));
  }
}
