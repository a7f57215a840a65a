/*
 * Produces GetUserInfo instances by passing an AuthRepositoryApi to
 * DomainModule.provideGetUserInfo. The repository is resolved from its provider at each get().
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.AuthRepositoryApi;
import org.lansaza.domain.auth.konsole.GetUserInfo;

public final class DomainModule_ProvideGetUserInfoFactory implements Factory<GetUserInfo> {
  private final DomainModule module;

  private final Provider<AuthRepositoryApi> authRepositoryApiProvider;

  private DomainModule_ProvideGetUserInfoFactory(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    this.module = module;
    this.authRepositoryApiProvider = authRepositoryApiProvider;
  }

  @Override
  public GetUserInfo get() {
    // No caching happens here: each call asks the provider again and invokes the module method
    // again.
    return provideGetUserInfo(module, authRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetUserInfoFactory create(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    return new DomainModule_ProvideGetUserInfoFactory(module, authRepositoryApiProvider);
  }

  /**
   * Static, so code holding a module and a repository can obtain the use case without a factory
   * object. A null from the module is rejected by checkNotNullFromProvides.
   */
  public static GetUserInfo provideGetUserInfo(DomainModule instance, AuthRepositoryApi authRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserInfo(authRepositoryApi));
  }
}
