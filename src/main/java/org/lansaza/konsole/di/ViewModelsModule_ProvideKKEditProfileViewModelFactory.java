/*
 * Supplies a KKEditDevPageViewModel to Dagger. get() draws a GetPrefUserInfo, UpdateUserInfo,
 * SavePrefUserInfo, UploadUserCover and UploadUserPicture from their providers and hands them to
 * provideKKEditProfileViewModel on the stored ViewModelsModule. The private constructor leaves
 * create as the only way to build an instance, and the module and providers it holds stay fixed
 * afterwards.
 */
package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.userInfo.konsole.UpdateUserInfo;
import org.lansaza.domain.userInfo.konsole.UploadUserCover;
import org.lansaza.domain.userInfo.konsole.UploadUserPicture;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel;

public final class ViewModelsModule_ProvideKKEditProfileViewModelFactory implements Factory<KKEditDevPageViewModel> {
  private final ViewModelsModule module;

  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<UpdateUserInfo> updateUserInfoProvider;

  private final Provider<SavePrefUserInfo> savePrefUserInfoProvider;

  private final Provider<UploadUserCover> uploadUserCoverProvider;

  private final Provider<UploadUserPicture> uploadUserPictureProvider;

  private ViewModelsModule_ProvideKKEditProfileViewModelFactory(ViewModelsModule module,
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<UploadUserCover> uploadUserCoverProvider,
      Provider<UploadUserPicture> uploadUserPictureProvider) {
    this.module = module;
    this.getUserInfoProvider = getUserInfoProvider;
    this.updateUserInfoProvider = updateUserInfoProvider;
    this.savePrefUserInfoProvider = savePrefUserInfoProvider;
    this.uploadUserCoverProvider = uploadUserCoverProvider;
    this.uploadUserPictureProvider = uploadUserPictureProvider;
  }

  @Override
  public KKEditDevPageViewModel get() {
    // Every call resolves all five providers afresh, in argument order, and then calls the module
    // method; no result is kept between calls.
    return provideKKEditProfileViewModel(module, getUserInfoProvider.get(), updateUserInfoProvider.get(), savePrefUserInfoProvider.get(), uploadUserCoverProvider.get(), uploadUserPictureProvider.get());
  }

  public static ViewModelsModule_ProvideKKEditProfileViewModelFactory create(ViewModelsModule module,
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<UploadUserCover> uploadUserCoverProvider,
      Provider<UploadUserPicture> uploadUserPictureProvider) {
    // Stores the providers without resolving them, so building the factory does not trigger any
    // dependency lookup.
    return new ViewModelsModule_ProvideKKEditProfileViewModelFactory(module, getUserInfoProvider, updateUserInfoProvider, savePrefUserInfoProvider, uploadUserCoverProvider, uploadUserPictureProvider);
  }

  /**
   * Usable without a factory instance when the five dependencies are already at hand; the last
   * parameter holds a plain UploadUserPicture value, not a provider.
   */
  public static KKEditDevPageViewModel provideKKEditProfileViewModel(ViewModelsModule instance,
      GetPrefUserInfo getUserInfo, UpdateUserInfo updateUserInfo,
      SavePrefUserInfo savePrefUserInfo, UploadUserCover uploadUserCover,
      UploadUserPicture uploadUserPictureProvider) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideKKEditProfileViewModel(getUserInfo, updateUserInfo, savePrefUserInfo, uploadUserCover, uploadUserPictureProvider));
  }
}
