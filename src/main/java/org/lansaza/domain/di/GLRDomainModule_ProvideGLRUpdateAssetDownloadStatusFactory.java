/*
 * Supplies GLRUpdateAssetDownloadStatus to a Dagger graph from GLRDomainModule. create keeps the
 * module and a database repository provider. Each get resolves a GLRDbRepositoryApi and forwards
 * it to the module's provide method, failing fast on a null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi;
import org.lansaza.domain.db.gallery.GLRUpdateAssetDownloadStatus;

public final class GLRDomainModule_ProvideGLRUpdateAssetDownloadStatusFactory implements Factory<GLRUpdateAssetDownloadStatus> {
  private final GLRDomainModule module;

  private final Provider<GLRDbRepositoryApi> glrDbRepositoryApiProvider;

  private GLRDomainModule_ProvideGLRUpdateAssetDownloadStatusFactory(GLRDomainModule module,
      Provider<GLRDbRepositoryApi> glrDbRepositoryApiProvider) {
    this.module = module;
    this.glrDbRepositoryApiProvider = glrDbRepositoryApiProvider;
  }

  @Override
  public GLRUpdateAssetDownloadStatus get() {
    // Nothing is cached here: the provider and the module method both run on every call.
    return provideGLRUpdateAssetDownloadStatus(module, glrDbRepositoryApiProvider.get());
  }

  public static GLRDomainModule_ProvideGLRUpdateAssetDownloadStatusFactory create(
      GLRDomainModule module, Provider<GLRDbRepositoryApi> glrDbRepositoryApiProvider) {
    return new GLRDomainModule_ProvideGLRUpdateAssetDownloadStatusFactory(module, glrDbRepositoryApiProvider);
  }

  public static GLRUpdateAssetDownloadStatus provideGLRUpdateAssetDownloadStatus(
      GLRDomainModule instance, GLRDbRepositoryApi glrDbRepositoryApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGLRUpdateAssetDownloadStatus(glrDbRepositoryApi));
  }
}
