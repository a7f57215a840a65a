/*
 * Connects UserInfoSourceApi to UserInfoRepositoryApi through
 * DataModule.provideUserInfoRepository. The factory holds the module and a source provider. get
 * resolves the source at call time and delegates to the static method, which can also be called
 * directly with a ready source.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi;
import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi;

public final class DataModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepositoryApi> {
  private final DataModule module;

  /**
   * Resolved lazily, once per get call.
   */
  private final Provider<UserInfoSourceApi> userInfoSourceApiProvider;

  private DataModule_ProvideUserInfoRepositoryFactory(DataModule module, Provider<UserInfoSourceApi> userInfoSourceApiProvider) {
    this.module = module;
    this.userInfoSourceApiProvider = userInfoSourceApiProvider;
  }

  @Override
  public UserInfoRepositoryApi get() {
    return provideUserInfoRepository(module, userInfoSourceApiProvider.get());
  }

  public static DataModule_ProvideUserInfoRepositoryFactory create(DataModule module, Provider<UserInfoSourceApi> userInfoSourceApiProvider) {
    return new DataModule_ProvideUserInfoRepositoryFactory(module, userInfoSourceApiProvider);
  }

  public static UserInfoRepositoryApi provideUserInfoRepository(DataModule instance, UserInfoSourceApi userInfoSourceApi) {
    // A null from provideUserInfoRepository raises a NullPointerException here, so no null value
    // is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoRepository(userInfoSourceApi));
  }
}
