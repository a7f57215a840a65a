/*
 * Builds KKEditDevPageViewModel instances from five providers. These cover reading and saving
 * stored user info, updating user info, and uploading a cover and a picture. create stores the
 * providers in a new factory, and each get call reads all five and passes them to newInstance,
 * which calls the view model constructor directly.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.userInfo.konsole.UpdateUserInfo;
import org.lansaza.domain.userInfo.konsole.UploadUserCover;
import org.lansaza.domain.userInfo.konsole.UploadUserPicture;

public final class KKEditDevPageViewModel_Factory implements Factory<KKEditDevPageViewModel> {
  /**
   * The providers are fixed once the factory is built and are read again on every get call. Any
   * sharing of dependency objects between view models comes from the providers themselves.
   */
  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<UpdateUserInfo> updateUserInfoProvider;

  private final Provider<SavePrefUserInfo> savePrefUserInfoProvider;

  private final Provider<UploadUserCover> uploadUserCoverProvider;

  private final Provider<UploadUserPicture> uploadUserPictureProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private KKEditDevPageViewModel_Factory(Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<UploadUserCover> uploadUserCoverProvider,
      Provider<UploadUserPicture> uploadUserPictureProvider) {
    this.getUserInfoProvider = getUserInfoProvider;
    this.updateUserInfoProvider = updateUserInfoProvider;
    this.savePrefUserInfoProvider = savePrefUserInfoProvider;
    this.uploadUserCoverProvider = uploadUserCoverProvider;
    this.uploadUserPictureProvider = uploadUserPictureProvider;
  }

  @Override
  public KKEditDevPageViewModel get() {
    // No view model is cached, so each get call builds a fresh KKEditDevPageViewModel.
    return newInstance(getUserInfoProvider.get(), updateUserInfoProvider.get(), savePrefUserInfoProvider.get(), uploadUserCoverProvider.get(), uploadUserPictureProvider.get());
  }

  public static KKEditDevPageViewModel_Factory create(
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<UploadUserCover> uploadUserCoverProvider,
      Provider<UploadUserPicture> uploadUserPictureProvider) {
    return new KKEditDevPageViewModel_Factory(getUserInfoProvider, updateUserInfoProvider, savePrefUserInfoProvider, uploadUserCoverProvider, uploadUserPictureProvider);
  }

  /**
   * No argument is checked for null. The values reach the constructor in the order received, from
   * the user info getter through to the picture upload.
   */
  public static KKEditDevPageViewModel newInstance(GetPrefUserInfo getUserInfo,
      UpdateUserInfo updateUserInfo, SavePrefUserInfo savePrefUserInfo,
      UploadUserCover uploadUserCover, UploadUserPicture uploadUserPicture) {
    return new KKEditDevPageViewModel(getUserInfo, updateUserInfo, savePrefUserInfo, uploadUserCover, uploadUserPicture);
  }
}
