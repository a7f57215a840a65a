/*
 * Creates UploadUserCover by handing a UserInfoRepositoryApi, resolved from its provider, to
 * DomainModule.provideUploadUserCover. It shares that repository type with the UpdateUserInfo and
 * UploadUserPicture factories.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.userInfo.konsole.UploadUserCover;

public final class DomainModule_ProvideUploadUserCoverFactory implements Factory<UploadUserCover> {
  private final DomainModule module;

  private final Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider;

  private DomainModule_ProvideUploadUserCoverFactory(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    this.module = module;
    this.userInfoRepositoryApiProvider = userInfoRepositoryApiProvider;
  }

  @Override
  public UploadUserCover get() {
    // Resolves the repository on each call and runs the module method again; the factory caches
    // nothing.
    return provideUploadUserCover(module, userInfoRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadUserCoverFactory create(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    return new DomainModule_ProvideUploadUserCoverFactory(module, userInfoRepositoryApiProvider);
  }

  public static UploadUserCover provideUploadUserCover(DomainModule instance, UserInfoRepositoryApi userInfoRepositoryApi) {
    // Static, so code with a module and a repository can skip the factory;
    // checkNotNullFromProvides throws on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadUserCover(userInfoRepositoryApi));
  }
}
