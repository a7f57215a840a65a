/*
 * Builds UpdateUserInfo for Dagger by calling DomainModule.provideUpdateUserInfo with a
 * UserInfoRepositoryApi taken from its provider. The user cover and user picture factories depend
 * on the same repository type.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.userInfo.konsole.UpdateUserInfo;

public final class DomainModule_ProvideUpdateUserInfoFactory implements Factory<UpdateUserInfo> {
  private final DomainModule module;

  private final Provider<UserInfoRepositoryApi> userRepositoryApiProvider;

  private DomainModule_ProvideUpdateUserInfoFactory(DomainModule module, Provider<UserInfoRepositoryApi> userRepositoryApiProvider) {
    this.module = module;
    this.userRepositoryApiProvider = userRepositoryApiProvider;
  }

  @Override
  public UpdateUserInfo get() {
    // On every call the provider is queried first and the module second; no instance is kept
    // between calls.
    return provideUpdateUserInfo(module, userRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUpdateUserInfoFactory create(DomainModule module, Provider<UserInfoRepositoryApi> userRepositoryApiProvider) {
    return new DomainModule_ProvideUpdateUserInfoFactory(module, userRepositoryApiProvider);
  }

  public static UpdateUserInfo provideUpdateUserInfo(DomainModule instance, UserInfoRepositoryApi userRepositoryApi) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserInfo(userRepositoryApi));
  }
}
