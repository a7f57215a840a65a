/*
 * Dagger module whose provider methods build the four presentation view models by hand from use
 * cases, preference accessors and, for onboarding, the application context. Dagger resolves each
 * parameter from its own bindings, then the method passes them positionally to the view model
 * constructor. None of the methods carries a scope, so each request gets a fresh view model
 * instance.
 */
package org.lansaza.konsole.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.domain.auth.konsole.CreatePack
import org.lansaza.domain.auth.konsole.EnsureKreatorRole
import org.lansaza.domain.auth.konsole.GetUserInfo
import org.lansaza.domain.auth.konsole.LoginUserWithGoogle
import org.lansaza.domain.packages.GetKreatorPackages
import org.lansaza.domain.prefs.ClearAccessToken
import org.lansaza.domain.prefs.ClearRefreshToken
import org.lansaza.domain.prefs.ClearUserInfo
import org.lansaza.domain.prefs.GetAccessToken
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.SaveAccessToken
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.prefs.SaveRefreshToken
import org.lansaza.domain.userInfo.konsole.UpdateUserInfo
import org.lansaza.domain.userInfo.konsole.UploadUserCover
import org.lansaza.domain.userInfo.konsole.UploadUserPicture
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel

/**
 * Creates and gives the view models.
 */
@Module
class ViewModelsModule {

    @Provides
    fun provideOnboardingViewModel(
        @ApplicationContext context: Context,
        loginUserWithGoogle: LoginUserWithGoogle,
        getUserInfo: GetUserInfo,
        ensureKreatorRole: EnsureKreatorRole,
        saveAccessToken: SaveAccessToken,
        getAccessToken: GetAccessToken,
        saveRefreshToken: SaveRefreshToken,
        savePrefUserInfo: SavePrefUserInfo,
        getPrefUserInfo: GetPrefUserInfo,
        preferencesSourceApi: PreferencesSourceApi
    ): OnBoardingScreenViewModel {
        // The order must follow the constructor's parameter order, since arguments are passed by
        // position.
        return OnBoardingScreenViewModel(
            context,
            loginUserWithGoogle,
            getUserInfo,
            ensureKreatorRole,
            saveAccessToken,
            getAccessToken,
            saveRefreshToken,
            savePrefUserInfo,
            getPrefUserInfo,
            preferencesSourceApi
        )
    }

    /**
     * The CreatePack binding arrives under the name postCreatePack and GetPrefUserInfo as
     * prefUserInfo; only the types decide what Dagger injects.
     */
    @Provides
    fun provideKustomKonsolKHomeViewModel(
        getKreatorPackages: GetKreatorPackages,
        postCreatePack: CreatePack,
        prefUserInfo: GetPrefUserInfo
    ): KustomKonsoleViewModel {
        return KustomKonsoleViewModel(getKreatorPackages, postCreatePack, prefUserInfo)
    }

    /**
     * Here getUserInfo is typed GetPrefUserInfo, the stored user info accessor, not the auth
     * package's GetUserInfo that onboarding receives.
     */
    @Provides
    fun provideKKAccountViewModel(
        getUserInfo: GetPrefUserInfo,
        clearAccessToken: ClearAccessToken,
        clearRefreshToken: ClearRefreshToken,
        clearUserInfo: ClearUserInfo,
        preferencesSourceApi: PreferencesSourceApi
    ): KKAccountViewModel {
        return KKAccountViewModel(
            getUserInfo,
            clearAccessToken,
            clearRefreshToken,
            clearUserInfo,
            preferencesSourceApi
        )
    }

    /**
     * Despite the provider's name, it yields KKEditDevPageViewModel. It combines the profile
     * update and both image upload use cases with the stored user info read and save accessors.
     */
    @Provides
    fun provideKKEditProfileViewModel(
        getUserInfo: GetPrefUserInfo,
        updateUserInfo: UpdateUserInfo,
        savePrefUserInfo: SavePrefUserInfo,
        uploadUserCover: UploadUserCover,
        uploadUserPicture: UploadUserPicture
    ): KKEditDevPageViewModel {
        // The five dependencies go in positionally, in the same order as the parameters above.
        return KKEditDevPageViewModel(
            getUserInfo, updateUserInfo, savePrefUserInfo, uploadUserCover,
            uploadUserPicture
        )
    }
}
