/*
 * Supplies Dagger with one implementation for each domain use-case interface, so code that injects
 * an interface gets a concrete object without naming its class. Every provider takes exactly one
 * repository or preferences API and passes it straight to the implementation's constructor, so the
 * module adds no logic of its own; the repository objects come from whatever bindings the
 * enclosing component holds. Providers do not depend on one another, and Dagger calls each only
 * when something needs its type, so no call order is required. All of them are marked @Reusable,
 * which lets Dagger cache an instance without promising a single one.
 */
package org.lansaza.domain.di

import dagger.Module
import dagger.Provides
import dagger.Reusable

import org.lansaza.domain.api.gallery.GLRAuthRepositoryApi
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi
import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.api.gallery.profile.GLRProfileRepositoryApi
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi
import org.lansaza.domain.auth.gallery.GLRGetUserInfo
import org.lansaza.domain.auth.gallery.GLRGetUserInfoImpl
import org.lansaza.domain.auth.gallery.GLRLoginUserWithGoogle
import org.lansaza.domain.auth.gallery.GLRLoginUserWithGoogleImpl
import org.lansaza.domain.db.gallery.GLRBookmarkPackage
import org.lansaza.domain.db.gallery.GLRBookmarkPackageImpl
import org.lansaza.domain.db.gallery.GLRDbGetAllKreators
import org.lansaza.domain.db.gallery.GLRDbGetAllKreatorsImpl
import org.lansaza.domain.db.gallery.GLRDbGetKreatorById
import org.lansaza.domain.db.gallery.GLRDbGetKreatorByIdImpl
import org.lansaza.domain.db.gallery.GLRDbInsertKreators
import org.lansaza.domain.db.gallery.GLRDbInsertKreatorsImpl
import org.lansaza.domain.db.gallery.GLRDbupdateKreator
import org.lansaza.domain.db.gallery.GLRDbupdateKreatorImpl
import org.lansaza.domain.db.gallery.GLRGetAllAssetDownloadStatus
import org.lansaza.domain.db.gallery.GLRGetAllAssetDownloadStatusImpl
import org.lansaza.domain.db.gallery.GLRGetAssetDownloadStatusByPID
import org.lansaza.domain.db.gallery.GLRGetAssetDownloadStatusByPIDImpl
import org.lansaza.domain.db.gallery.GLRGetBookmarkedPackages
import org.lansaza.domain.db.gallery.GLRGetBookmarkedPackagesImpl
import org.lansaza.domain.db.gallery.GLRGetKreatorPackages
import org.lansaza.domain.db.gallery.GLRGetKreatorPackagesImpl
import org.lansaza.domain.db.gallery.GLRInsertAssetDownloadStatus
import org.lansaza.domain.db.gallery.GLRInsertAssetDownloadStatusImpl
import org.lansaza.domain.db.gallery.GLRRatePackage
import org.lansaza.domain.db.gallery.GLRRatePackageImpl
import org.lansaza.domain.db.gallery.GLRUnbookmarkPackage
import org.lansaza.domain.db.gallery.GLRUnbookmarkPackageImpl
import org.lansaza.domain.db.gallery.GLRUpdateAssetDownloadStatus
import org.lansaza.domain.db.gallery.GLRUpdateAssetDownloadStatusImpl
import org.lansaza.domain.kreators.gallery.GLRFollowKreator
import org.lansaza.domain.kreators.gallery.GLRFollowKreatorImpl
import org.lansaza.domain.kreators.gallery.GLRGetAllKreators
import org.lansaza.domain.kreators.gallery.GLRGetAllKreatorsImpl
import org.lansaza.domain.kreators.gallery.GLRGetKreatorsIFollow
import org.lansaza.domain.kreators.gallery.GLRGetKreatorsIFollowImpl
import org.lansaza.domain.kreators.gallery.GLRUnfollowKreator
import org.lansaza.domain.kreators.gallery.GLRUnfollowKreatorImpl
import org.lansaza.domain.packages.gallery.GLRGetAssetDownloadUrl
import org.lansaza.domain.packages.gallery.GLRGetAssetDownloadUrlImpl
import org.lansaza.domain.packages.gallery.GLRGetDesignersIFollowPackages
import org.lansaza.domain.packages.gallery.GLRGetDesignersIFollowPackagesImpl
import org.lansaza.domain.packages.gallery.GLRGetFeaturedPackages
import org.lansaza.domain.packages.gallery.GLRGetFeaturedPackagesImpl
import org.lansaza.domain.packages.gallery.GLRGetFilteredPackages
import org.lansaza.domain.packages.gallery.GLRGetFilteredPackagesImpl
import org.lansaza.domain.packages.gallery.GLRGetNewPackages
import org.lansaza.domain.packages.gallery.GLRGetNewPackagesImpl
import org.lansaza.domain.packages.gallery.GLRGetPackageAssets
import org.lansaza.domain.packages.gallery.GLRGetPackageAssetsImpl
import org.lansaza.domain.packages.gallery.GLRGetPackageDetail
import org.lansaza.domain.packages.gallery.GLRGetPackageDetailImpl
import org.lansaza.domain.packages.gallery.GLRGetPopularPackages
import org.lansaza.domain.packages.gallery.GLRGetPopularPackagesImpl
import org.lansaza.domain.userInfo.gallery.GLRGetSkipLogin
import org.lansaza.domain.userInfo.gallery.GLRGetSkipLoginImpl
import org.lansaza.domain.userInfo.gallery.GLRSetSkipLogin
import org.lansaza.domain.userInfo.gallery.GLRSetSkipLoginImpl
import org.lansaza.domain.userInfo.gallery.GLRUploadProfilePicture
import org.lansaza.domain.userInfo.gallery.GLRUploadProfilePictureImpl

/**
 * Holds no state, so Dagger can create it through its no-argument constructor; its bindings exist
 * only in components that list this module.
 */
@Module
class GLRDomainModule {

    @Provides
    @Reusable
    fun provideGLRLoginUserWithGoogle(glrAuthRepositoryApi: GLRAuthRepositoryApi): GLRLoginUserWithGoogle = GLRLoginUserWithGoogleImpl(
        glrAuthRepositoryApi
    )

    /**
     * Uses the same auth repository API type as the login provider above. Whether both receive the
     * same repository object depends on how that repository is bound, not on this module.
     */
    @Provides
    @Reusable
    fun provideGLRGetUserInfo(glrAuthRepositoryApi: GLRAuthRepositoryApi): GLRGetUserInfo = GLRGetUserInfoImpl(
        glrAuthRepositoryApi
    )

    /**
     * The only provider here that takes the profile repository API. Because the module builds the
     * implementation by hand, any change to its constructor means changing this call too.
     */
    @Provides
    @Reusable
    fun provideUploadProfilePicture(glrProfileRepositoryApi: GLRProfileRepositoryApi): GLRUploadProfilePicture = GLRUploadProfilePictureImpl(
        glrProfileRepositoryApi
    )

    /**
     * The four providers starting here all wrap the kreators repository API. Each returns its
     * interface type, so callers depend only on the interface and the implementation class can be
     * swapped here alone.
     */
    @Provides
    @Reusable
    fun provideGLRGetKreatorsIFollow(glrKreatorsRepositoryApi: GLRKreatorsRepositoryApi): GLRGetKreatorsIFollow = GLRGetKreatorsIFollowImpl(
        glrKreatorsRepositoryApi
    )

    @Provides
    @Reusable
    fun provideGLRGetAllKreators(glrKreatorsRepositoryApi: GLRKreatorsRepositoryApi): GLRGetAllKreators =
        GLRGetAllKreatorsImpl(glrKreatorsRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRFollowKreator(glrKreatorsRepositoryApi: GLRKreatorsRepositoryApi): GLRFollowKreator =
        GLRFollowKreatorImpl(glrKreatorsRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRUnfollowKreator(glrKreatorsRepositoryApi: GLRKreatorsRepositoryApi): GLRUnfollowKreator =
        GLRUnfollowKreatorImpl(glrKreatorsRepositoryApi)

    /**
     * From here on, most providers wrap the packages repository API. Dagger keys each binding on
     * its return type, so a second provider with the same return type in one component is a
     * duplicate-binding compile error.
     */
    @Provides
    @Reusable
    fun provideGLRGetFilteredPackages(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetFilteredPackages =
        GLRGetFilteredPackagesImpl(glrPackagesRepositoryApi)

    /**
     * The method name has no effect on the binding. Dagger reads only the return type, so this
     * provides GLRGetNewPackages whatever the method is called.
     */
    @Provides
    @Reusable
    fun provideGLEGetNewPackages(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetNewPackages =
        GLRGetNewPackagesImpl(glrPackagesRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRGetPopularPackages(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetPopularPackages =
        GLRGetPopularPackagesImpl(glrPackagesRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRGetFeaturedPackages(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetFeaturedPackages =
        GLRGetFeaturedPackagesImpl(glrPackagesRepositoryApi)

    /**
     * Binds GLRGetDesignersIFollowPackages despite the method's name, since only the declared
     * return type matters to Dagger. Renaming the method changes nothing at injection sites.
     */
    @Provides
    @Reusable
    fun provideGLRPackagesRepositoryApi(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetDesignersIFollowPackages =
        GLRGetDesignersIFollowPackagesImpl(glrPackagesRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRGetPackageDetail(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetPackageDetail =
        GLRGetPackageDetailImpl(glrPackagesRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRGetPackageAssets(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetPackageAssets =
        GLRGetPackageAssetsImpl(glrPackagesRepositoryApi)

    /**
     * Worked path: injecting GLRGetAssetDownloadUrl resolves to this method, which asks Dagger for
     * a GLRPackagesRepositoryApi and returns a GLRGetAssetDownloadUrlImpl wrapping it.
     */
    @Provides
    @Reusable
    fun provideGLRGetAssetDownloadUrl(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetAssetDownloadUrl =
        GLRGetAssetDownloadUrlImpl(glrPackagesRepositoryApi)

    /**
     * The four download-status providers from here wrap the database repository API instead of the
     * packages one, so they resolve against the component's binding for GLRDbRepositoryApi.
     */
    @Provides
    @Reusable
    fun provideGLRGetAllAssetDownloadStatus(glrDbRepositoryApi: GLRDbRepositoryApi): GLRGetAllAssetDownloadStatus =
        GLRGetAllAssetDownloadStatusImpl(glrDbRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRGetAssetDownloadStatusByPID(glrDbRepositoryApi: GLRDbRepositoryApi): GLRGetAssetDownloadStatusByPID =
        GLRGetAssetDownloadStatusByPIDImpl(glrDbRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRUpdateAssetDownloadStatus(glrDbRepositoryApi: GLRDbRepositoryApi): GLRUpdateAssetDownloadStatus =
        GLRUpdateAssetDownloadStatusImpl(glrDbRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRInsertAssetDownloadStatus(glrDbRepositoryApi: GLRDbRepositoryApi): GLRInsertAssetDownloadStatus =
        GLRInsertAssetDownloadStatusImpl(glrDbRepositoryApi)

    /**
     * The rating provider and the two bookmark providers below take the packages repository API,
     * even though their interfaces are imported from the db.gallery package. The parameter type,
     * not the package, decides which repository they receive.
     */
    @Provides
    @Reusable
    fun provideGLRRatePackage(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRRatePackage =
        GLRRatePackageImpl(glrPackagesRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRBookmarkPackage(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRBookmarkPackage =
        GLRBookmarkPackageImpl(glrPackagesRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRUnbookmarkPackage(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRUnbookmarkPackage =
        GLRUnbookmarkPackageImpl(glrPackagesRepositoryApi)

    /**
     * The kreator lookup-by-id, list, insert and update providers take the database repository
     * API. This is separate from the kreators repository API used by the follow providers above.
     */
    @Provides
    @Reusable
    fun provideGLRDbGetKreatorById(glrDbRepositoryApi: GLRDbRepositoryApi): GLRDbGetKreatorById =
        GLRDbGetKreatorByIdImpl(glrDbRepositoryApi)

    /**
     * Takes the packages repository API although it sits among the database kreator providers.
     * Each binding stands on its own, so the order of providers in the module has no effect.
     */
    @Provides
    @Reusable
    fun provideGLRGetKreatorPackages(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetKreatorPackages =
        GLRGetKreatorPackagesImpl(glrPackagesRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRDbGetAllKreators(glrDbRepositoryApi: GLRDbRepositoryApi): GLRDbGetAllKreators =
        GLRDbGetAllKreatorsImpl(glrDbRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRDbInsertKreators(glrDbRepositoryApi: GLRDbRepositoryApi): GLRDbInsertKreators =
        GLRDbInsertKreatorsImpl(glrDbRepositoryApi)

    @Provides
    @Reusable
    fun provideGLRDbupdateKreator(glrDbRepositoryApi: GLRDbRepositoryApi): GLRDbupdateKreator =
        GLRDbupdateKreatorImpl(glrDbRepositoryApi)

    /**
     * Wraps the same packages repository API as the bookmark and unbookmark providers.
     */
    @Provides
    @Reusable
    fun provideGLRGetBookmarkedPackages(glrPackagesRepositoryApi: GLRPackagesRepositoryApi): GLRGetBookmarkedPackages =
        GLRGetBookmarkedPackagesImpl(glrPackagesRepositoryApi)

    /**
     * The two skip-login providers wrap the preferences repository API, the only repository type
     * here outside the gallery packages. Both get it from the same component binding.
     */
    @Provides
    @Reusable
    fun provideGLRSetSkipLogin(prefsRepositoryApi: PrefsRepositoryApi): GLRSetSkipLogin =
        GLRSetSkipLoginImpl(prefsRepositoryApi)

    /**
     * Dagger runs this only when an object that needs GLRGetSkipLogin is created, not when the
     * component itself is built.
     */
    @Provides
    @Reusable
    fun provideGLRGetSkipLogin(prefsRepositoryApi: PrefsRepositoryApi): GLRGetSkipLogin =
        GLRGetSkipLoginImpl(prefsRepositoryApi)


}
