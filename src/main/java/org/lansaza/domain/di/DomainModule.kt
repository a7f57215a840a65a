/*
 * Binds each domain use-case interface to its implementation for Dagger, so an injection site asks
 * for an interface such as GetAccessToken and receives an Impl built around one repository API.
 * Every provider takes exactly one repository parameter. Dagger resolves that parameter from
 * bindings declared elsewhere in the same component, and a missing repository binding fails at
 * compile time rather than at run time. The module keeps no state and no provider calls another,
 * so their order in the class has no effect. All providers are @Reusable, so Dagger may return a
 * cached instance or build a new one.
 */
package org.lansaza.domain.di

import dagger.Module
import dagger.Provides
import dagger.Reusable

import org.lansaza.domain.api.konsole.AuthRepositoryApi
import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi
import org.lansaza.domain.auth.konsole.CreatePack
import org.lansaza.domain.auth.konsole.CreatePackImpl
import org.lansaza.domain.auth.konsole.EnsureKreatorRole
import org.lansaza.domain.auth.konsole.EnsureKreatorRoleImpl
import org.lansaza.domain.auth.konsole.GetUserInfo
import org.lansaza.domain.auth.konsole.GetUserInfoImpl
import org.lansaza.domain.auth.konsole.LoginUserWithGoogle
import org.lansaza.domain.auth.konsole.LoginUserWithGoogleImpl
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatusImpl
import org.lansaza.domain.db.konsole.GetAllAssetUploadStatus
import org.lansaza.domain.db.konsole.GetAllAssetUploadStatusImpl
import org.lansaza.domain.db.konsole.GetDBPackageDetail
import org.lansaza.domain.db.konsole.GetDBPackageDetailImpl
import org.lansaza.domain.db.konsole.GetPackageAsset
import org.lansaza.domain.db.konsole.GetPackageAssetImpl
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus
import org.lansaza.domain.db.konsole.SaveAssetUploadStatusImpl
import org.lansaza.domain.db.konsole.StorePackageAssets
import org.lansaza.domain.db.konsole.StorePackageAssetsImpl
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatusImpl
import org.lansaza.domain.keystore.DeleteKeystore
import org.lansaza.domain.keystore.DeleteKeystoreImpl
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl
import org.lansaza.domain.keystore.GetKeystoreDownloadUrlImpl
import org.lansaza.domain.keystore.GetKeystores
import org.lansaza.domain.keystore.GetKeystoresImpl
import org.lansaza.domain.keystore.UploadKeystore
import org.lansaza.domain.keystore.UploadKeystoreImpl
import org.lansaza.domain.packages.CreateAsset
import org.lansaza.domain.packages.CreateAssetImpl
import org.lansaza.domain.packages.CreateWallpaperAsset
import org.lansaza.domain.packages.CreateWallpaperAssetImpl
import org.lansaza.domain.packages.DeleteAsset
import org.lansaza.domain.packages.DeleteAssetImpl
import org.lansaza.domain.packages.DeletePackage
import org.lansaza.domain.packages.DeletePackageImpl
import org.lansaza.domain.packages.GetAllDbPackages
import org.lansaza.domain.packages.GetAllDbPackagesImpl
import org.lansaza.domain.packages.GetApkDownloadUrl
import org.lansaza.domain.packages.GetApkDownloadUrlImpl
import org.lansaza.domain.packages.GetDBPackagesByStatus
import org.lansaza.domain.packages.GetDBPackagesByStatusImpl
import org.lansaza.domain.packages.GetKreatorPackages
import org.lansaza.domain.packages.GetKreatorPackagesImpl
import org.lansaza.domain.packages.GetPackageAssets
import org.lansaza.domain.packages.GetPackageAssetsImpl
import org.lansaza.domain.packages.GetPackageDetails
import org.lansaza.domain.packages.GetPackageDetailsImpl
import org.lansaza.domain.packages.GetPackagesByKey
import org.lansaza.domain.packages.GetPackagesByKeyImpl
import org.lansaza.domain.packages.PublishPackage
import org.lansaza.domain.packages.PublishPackageImpl
import org.lansaza.domain.packages.UnpublishPackage
import org.lansaza.domain.packages.UnpublishPackageImpl
import org.lansaza.domain.packages.UpdatePackageAsset
import org.lansaza.domain.packages.UpdatePackageAssetImpl
import org.lansaza.domain.packages.UpdatePackageInfo
import org.lansaza.domain.packages.UpdatePackageInfoImpl
import org.lansaza.domain.packages.UploadPackBanner
import org.lansaza.domain.packages.UploadPackBannerImpl
import org.lansaza.domain.packages.UploadPackIcon
import org.lansaza.domain.packages.UploadPackIconImpl
import org.lansaza.domain.prefs.ClearAccessToken
import org.lansaza.domain.prefs.ClearAccessTokenImpl
import org.lansaza.domain.prefs.ClearRefreshToken
import org.lansaza.domain.prefs.ClearRefreshTokenImpl
import org.lansaza.domain.prefs.ClearUserInfo
import org.lansaza.domain.prefs.ClearUserInfoImpl
import org.lansaza.domain.prefs.GetAccessToken
import org.lansaza.domain.prefs.GetAccessTokenImpl
import org.lansaza.domain.prefs.GetPackageLastUpdate
import org.lansaza.domain.prefs.GetPackageLastUpdateImpl
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.GetPrefUserInfoImpl
import org.lansaza.domain.prefs.GetWallpaperWorkerId
import org.lansaza.domain.prefs.GetWallpaperWorkerIdImpl
import org.lansaza.domain.prefs.SaveAccessToken
import org.lansaza.domain.prefs.SaveAccessTokenImpl
import org.lansaza.domain.prefs.SavePackageLastUpdate
import org.lansaza.domain.prefs.SavePackageLastUpdateImpl
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.prefs.SavePrefUserInfoImpl
import org.lansaza.domain.prefs.SaveRefreshToken
import org.lansaza.domain.prefs.SaveRefreshTokenImpl
import org.lansaza.domain.prefs.SaveWallpaperWorkerId
import org.lansaza.domain.prefs.SaveWallpaperWorkerIdImpl
import org.lansaza.domain.userInfo.konsole.UpdateUserInfo
import org.lansaza.domain.userInfo.konsole.UpdateUserInfoImpl
import org.lansaza.domain.userInfo.konsole.UploadUserCover
import org.lansaza.domain.userInfo.konsole.UploadUserCoverImpl
import org.lansaza.domain.userInfo.konsole.UploadUserPicture
import org.lansaza.domain.userInfo.konsole.UploadUserPictureImpl

/**
 * Dagger can create this module on its own because it has an implicit no-argument constructor. The
 * providers are instance methods, but none reads a field, so the instance serves only as their
 * receiver.
 */
@Module
class DomainModule {


    /**
     * Dagger keys each binding on the return type alone. Renaming this method changes nothing, but
     * a second provider returning GetWallpaperWorkerId in the same component would be a
     * duplicate-binding compile error.
     */
    @Provides
    @Reusable
    fun provideGetWallpaperWorkerId(
        prefsRepositoryApi: PrefsRepositoryApi
    ): GetWallpaperWorkerId = GetWallpaperWorkerIdImpl(prefsRepositoryApi)


    @Provides
    @Reusable
    fun provideSaveWallpaperWorkerId(
        prefsRepositoryApi: PrefsRepositoryApi
    ): SaveWallpaperWorkerId = SaveWallpaperWorkerIdImpl(prefsRepositoryApi)


    /**
     * CreateWallpaperAsset is built on KreatorPackagesRepositoryApi, the same repository type used
     * by the publish, delete, upload and asset providers below. Rebinding that repository
     * elsewhere changes all of them together.
     */
    @Provides
    @Reusable
    fun provideCreateWallpaperAsset(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): CreateWallpaperAsset = CreateWallpaperAssetImpl(kreatorPackagesRepositoryApi)


    /**
     * The cover upload, the picture upload below and UpdateUserInfo further down are the only
     * providers that take UserInfoRepositoryApi.
     */
    @Provides
    @Reusable
    fun provideUploadUserCover(
        userInfoRepositoryApi: UserInfoRepositoryApi
    ): UploadUserCover = UploadUserCoverImpl(userInfoRepositoryApi)

    /**
     * This is a separate binding from UploadUserCover even though both wrap the same repository
     * type, so each can be injected independently.
     */
    @Provides
    @Reusable
    fun provideUploadUserPicture(
        userInfoRepositoryApi: UserInfoRepositoryApi
    ): UploadUserPicture = UploadUserPictureImpl(userInfoRepositoryApi)

    /**
     * A block-bodied provider like this one produces the same generated factory as the
     * expression-bodied ones above; the two styles differ only in formatting.
     */
    @Provides
    @Reusable
    fun provideGetAllDbPackages(
        roomRepositoryApi: RoomRepositoryApi
    ): GetAllDbPackages {
        return GetAllDbPackagesImpl(roomRepositoryApi)
    }

    /**
     * The method name drops the DB prefix of GetDBPackagesByStatus. This is harmless, since Dagger
     * matches bindings by type and not by the provider's name.
     */
    @Provides
    @Reusable
    fun providePackagesByStatus(
        roomRepositoryApi: RoomRepositoryApi
    ): GetDBPackagesByStatus {
        return GetDBPackagesByStatusImpl(roomRepositoryApi)
    }

    /**
     * GetPackagesByKey is backed by RoomRepositoryApi, like the other DB-oriented providers here,
     * not by KreatorPackagesRepositoryApi.
     */
    @Provides
    @Reusable
    fun providePackagesByKey(
        roomRepositoryApi: RoomRepositoryApi
    ): GetPackagesByKey {
        return GetPackagesByKeyImpl(roomRepositoryApi)
    }

    /**
     * PublishPackage and UnpublishPackage below are two independent bindings over one repository
     * type, so a class can inject either one without the other.
     */
    @Provides
    @Reusable
    fun providePublishPackage(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): PublishPackage {
        return PublishPackageImpl(kreatorPackagesRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUnpublishPackage(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): UnpublishPackage {
        return UnpublishPackageImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * DeletePackage also wraps KreatorPackagesRepositoryApi. It is unrelated to DeleteAsset and
     * DeleteAssetUploadStatus further down, which are separate types with their own providers.
     */
    @Provides
    @Reusable
    fun provideDeletePackage(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): DeletePackage {
        return DeletePackageImpl(kreatorPackagesRepositoryApi)
    }


    /**
     * UpdatePackageAsset comes from KreatorPackagesRepositoryApi, while StorePackageAssets and
     * GetPackageAsset right after it come from RoomRepositoryApi.
     */
    @Provides
    @Reusable
    fun provideUpdatePackageAsset(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): UpdatePackageAsset {
        return UpdatePackageAssetImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * The parameter is named roomRepository instead of roomRepositoryApi. Parameter names are not
     * part of a Dagger binding; only the RoomRepositoryApi type is matched.
     */
    @Provides
    @Reusable
    fun provideStorePackageAssets(
        roomRepository: RoomRepositoryApi
    ): StorePackageAssets {
        return StorePackageAssetsImpl(roomRepository)
    }

    /**
     * GetPackageAsset (singular, over RoomRepositoryApi) and GetPackageAssets (plural, over
     * KreatorPackagesRepositoryApi) are both bound. Injecting one where the other was meant still
     * compiles.
     */
    @Provides
    @Reusable
    fun provideGetPackageAsset(
        roomRepositoryApi: RoomRepositoryApi
    ): GetPackageAsset {
        return GetPackageAssetImpl(roomRepositoryApi)
    }


    /**
     * Banner, icon and info updates name their parameter packageRepositoryApi, but it resolves to
     * the same KreatorPackagesRepositoryApi binding as every other provider of that type.
     */
    @Provides
    @Reusable
    fun provideUploadPackBanner(
        packageRepositoryApi: KreatorPackagesRepositoryApi
    ): UploadPackBanner {
        return UploadPackBannerImpl(packageRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUploadPackIcon(
        packageRepositoryApi: KreatorPackagesRepositoryApi
    ): UploadPackIcon {
        return UploadPackIconImpl(packageRepositoryApi)
    }

    /**
     * UpdatePackageInfo is its own binding, separate from UpdatePackageAsset above, although both
     * wrap the same repository type.
     */
    @Provides
    @Reusable
    fun provideUpdatePackageInfo(
        packageRepositoryApi: KreatorPackagesRepositoryApi
    ): UpdatePackageInfo {
        return UpdatePackageInfoImpl(packageRepositoryApi)
    }


    /**
     * GetDBPackageDetail and GetPackageDetails below are two separate bindings backed by different
     * repositories, RoomRepositoryApi here and KreatorPackagesRepositoryApi there.
     */
    @Provides
    @Reusable
    fun provideGetDBPackageDetails(
        roomRepositoryApi: RoomRepositoryApi
    ): GetDBPackageDetail {
        return GetDBPackageDetailImpl(roomRepositoryApi)
    }


    @Provides
    @Reusable
    fun provideGetPackageDetails(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): GetPackageDetails {
        return GetPackageDetailsImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * GetPackageAssets sits beside CreateAsset below; both wrap KreatorPackagesRepositoryApi.
     */
    @Provides
    @Reusable
    fun provideGetPackageAssets(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): GetPackageAssets {
        return GetPackageAssetsImpl(kreatorPackagesRepositoryApi)
    }


    @Provides
    @Reusable
    fun provideCreateAsset(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): CreateAsset {
        return CreateAssetImpl(kreatorPackagesRepositoryApi)
    }


    /**
     * SaveRefreshToken shares PrefsRepositoryApi with the access-token, user-info, worker-id and
     * last-update providers.
     */
    @Provides
    @Reusable
    fun provideSaveRefreshToken(
        prefsRepositoryApi: PrefsRepositoryApi
    ): SaveRefreshToken = SaveRefreshTokenImpl(prefsRepositoryApi)


    /**
     * GetKreatorPackages uses the same repository type as CreatePack and the publish providers, so
     * all of them change together if that binding is replaced.
     */
    @Provides
    @Reusable
    fun provideGetKreatorPackages(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): GetKreatorPackages {
        return GetKreatorPackagesImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * LoginUserWithGoogle, GetUserInfo and EnsureKreatorRole are the only providers that take
     * AuthRepositoryApi.
     */
    @Provides
    @Reusable
    fun provideLoginUserWithGoogle(
        authRepositoryApi: AuthRepositoryApi
    ): LoginUserWithGoogle {
        return LoginUserWithGoogleImpl(authRepositoryApi)
    }

    /**
     * GetUserInfo (auth package, over AuthRepositoryApi) is a different type from GetPrefUserInfo
     * below (prefs package, over PrefsRepositoryApi).
     */
    @Provides
    @Reusable
    fun provideGetUserInfo(
        authRepositoryApi: AuthRepositoryApi
    ): GetUserInfo {
        return GetUserInfoImpl(authRepositoryApi)
    }


    @Provides
    @Reusable
    fun provideEnsureKreatorRole(
        authRepositoryApi: AuthRepositoryApi
    ): EnsureKreatorRole {
        return EnsureKreatorRoleImpl(authRepositoryApi)
    }


    /**
     * The access-token get, save and clear providers are three independent bindings over one
     * PrefsRepositoryApi type; none of them depends on another.
     */
    @Provides
    @Reusable
    fun provideGetAccessToken(
        prefsRepositoryApi: PrefsRepositoryApi
    ): GetAccessToken {
        return GetAccessTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideSaveAccessToken(
        prefsRepositoryApi: PrefsRepositoryApi
    ): SaveAccessToken {
        return SaveAccessTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetPrefUserInfo(
        prefsRepositoryApi: PrefsRepositoryApi
    ): GetPrefUserInfo {
        return GetPrefUserInfoImpl(prefsRepositoryApi)
    }

    /**
     * SavePrefUserInfo and ClearUserInfo below both take PrefsRepositoryApi; they are separate
     * bindings injected independently.
     */
    @Provides
    @Reusable
    fun provideSavePrefUserInfo(
        prefsRepositoryApi: PrefsRepositoryApi
    ): SavePrefUserInfo {
        return SavePrefUserInfoImpl(prefsRepositoryApi)
    }

    /**
     * The parameter named createPack is the KreatorPackagesRepositoryApi dependency, not a
     * CreatePack. Dagger resolves it by type, so the name has no effect.
     */
    @Provides
    @Reusable
    fun provideCreatePack(
        createPack: KreatorPackagesRepositoryApi
    ): CreatePack {
        return CreatePackImpl(createPack)
    }

    @Provides
    @Reusable
    fun provideClearAccessToken(
        prefsRepositoryApi: PrefsRepositoryApi
    ): ClearAccessToken {
        return ClearAccessTokenImpl(prefsRepositoryApi)
    }

    /**
     * ClearRefreshToken pairs with SaveRefreshToken above through the same repository type.
     */
    @Provides
    @Reusable
    fun provideClearRefreshToken(
        prefsRepositoryApi: PrefsRepositoryApi
    ): ClearRefreshToken {
        return ClearRefreshTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideClearUserInfo(
        prefsRepositoryApi: PrefsRepositoryApi
    ): ClearUserInfo {
        return ClearUserInfoImpl(prefsRepositoryApi)
    }

    /**
     * UpdateUserInfo is the third provider built on UserInfoRepositoryApi, after the cover and
     * picture uploads.
     */
    @Provides
    @Reusable
    fun provideUpdateUserInfo(
        userRepositoryApi: UserInfoRepositoryApi
    ): UpdateUserInfo = UpdateUserInfoImpl(userRepositoryApi)

    /**
     * DeleteAsset wraps KreatorPackagesRepositoryApi, not RoomRepositoryApi, even though local
     * asset upload statuses are handled by separate Room-backed providers at the end.
     */
    @Provides
    @Reusable
    fun provideDeleteAsset(
        kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
    ): DeleteAsset {
        return DeleteAssetImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * The four keystore providers starting here are the only ones in this module that take
     * KeystoreRepositoryApi.
     */
    @Provides
    @Reusable
    fun provideGetKeystores(
        keystoreRepositoryApi: KeystoreRepositoryApi
    ): GetKeystores {
        return GetKeystoresImpl(keystoreRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUploadKeystore(
        keystoreRepositoryApi: KeystoreRepositoryApi
    ): UploadKeystore {
        return UploadKeystoreImpl(keystoreRepositoryApi)
    }


    @Provides
    @Reusable
    fun provideDeleteKeystore(
        keystoreRepositoryApi: KeystoreRepositoryApi
    ): DeleteKeystore {
        return DeleteKeystoreImpl(keystoreRepositoryApi)
    }

    /**
     * GetKeystoreDownloadUrl draws on KeystoreRepositoryApi, while GetApkDownloadUrl right after
     * it draws on the package repository.
     */
    @Provides
    @Reusable
    fun provideGetKeystoreDownloadUrl(
        keystoreRepositoryApi: KeystoreRepositoryApi
    ): GetKeystoreDownloadUrl {
        return GetKeystoreDownloadUrlImpl(keystoreRepositoryApi)
    }

    /**
     * The parameter is named packagesRepositoryApi, yet it resolves to the same
     * KreatorPackagesRepositoryApi binding as the other package providers.
     */
    @Provides
    @Reusable
    fun provideGetApkDownloadUrl(
        packagesRepositoryApi: KreatorPackagesRepositoryApi
    ): GetApkDownloadUrl {
        return GetApkDownloadUrlImpl(packagesRepositoryApi)
    }

    /**
     * The method is called provideSaveLastPackageUpdate while the type is SavePackageLastUpdate;
     * only the type matters to Dagger. The blank line inside the parameter list is formatting
     * only.
     */
    @Provides
    @Reusable
    fun provideSaveLastPackageUpdate(

        prefsRepositoryApi: PrefsRepositoryApi
    ): SavePackageLastUpdate {
        return SavePackageLastUpdateImpl(prefsRepositoryApi)
    }

    /**
     * GetPackageLastUpdate reads through the same PrefsRepositoryApi type that
     * SavePackageLastUpdate above writes through.
     */
    @Provides
    @Reusable
    fun provideGetLastPackageUpdate(

        prefsRepositoryApi: PrefsRepositoryApi
    ): GetPackageLastUpdate {
        return GetPackageLastUpdateImpl(prefsRepositoryApi)
    }

    /**
     * The four asset-upload-status providers from here to the end all wrap RoomRepositoryApi and
     * are bound independently, so each can be injected on its own.
     */
    @Provides
    @Reusable
    fun provideDeleteAssetUploadStatus(
        roomRepositoryApi: RoomRepositoryApi
    ): DeleteAssetUploadStatus {
        return DeleteAssetUploadStatusImpl(roomRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetAllAssetUploadStatus(
        roomRepositoryApi: RoomRepositoryApi
    ): GetAllAssetUploadStatus {
        return GetAllAssetUploadStatusImpl(roomRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideSaveAssetUploadStatus(
        roomRepositoryApi: RoomRepositoryApi
    ): SaveAssetUploadStatus {
        return SaveAssetUploadStatusImpl(roomRepositoryApi)
    }

    /**
     * UpdateAssetUploadStatus is a separate type from SaveAssetUploadStatus above, even though
     * both take the same repository.
     */
    @Provides
    @Reusable
    fun provideUpdateAssetUploadStatus(
        roomRepositoryApi: RoomRepositoryApi
    ): UpdateAssetUploadStatus {
        return UpdateAssetUploadStatusImpl(roomRepositoryApi)
    }
}
