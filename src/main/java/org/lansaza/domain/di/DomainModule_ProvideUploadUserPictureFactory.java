/*
 * Supplies UploadUserPicture to Dagger. get() looks up a UserInfoRepositoryApi and passes it, with
 * the stored DomainModule, to provideUploadUserPicture, returning the result only if it is
 * non-null.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.userInfo.konsole.UploadUserPicture;

public final class DomainModule_ProvideUploadUserPictureFactory implements Factory<UploadUserPicture> {
  private final DomainModule module;

  /**
   * Queried in get() rather than in the constructor, so building the factory resolves nothing.
   */
  private final Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider;

  private DomainModule_ProvideUploadUserPictureFactory(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    this.module = module;
    this.userInfoRepositoryApiProvider = userInfoRepositoryApiProvider;
  }

  @Override
  public UploadUserPicture get() {
    return provideUploadUserPicture(module, userInfoRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadUserPictureFactory create(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    // The constructor is private, so this method is the only way to create the factory.
    return new DomainModule_ProvideUploadUserPictureFactory(module, userInfoRepositoryApiProvider);
  }

  public static UploadUserPicture provideUploadUserPicture(DomainModule instance, UserInfoRepositoryApi userInfoRepositoryApi) {
    // A null from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadUserPicture(userInfoRepositoryApi));
  }
}
