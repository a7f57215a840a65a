/*
 * Wires the application's dependency graph: a singleton component owns app-wide objects such as
 * the HTTP client builder, two Retrofit instances, the Room database, preferences and the use
 * cases over them, while nested components for retained activities, activities, fragments, views,
 * services and ViewModels reference their parents. The singleton, retained-activity and ViewModel
 * components build objects through an integer-keyed SwitchingProvider that reads its dependencies
 * from provider fields when get() runs. DoubleCheck and SingleCheck wrappers cache one instance
 * per component; the ten ViewModel providers are unwrapped and build anew on each get(). The
 * Builder must run first; injectKonsoleApp then hands the application a worker factory.
 */
package org.lansaza.konsole;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.lansaza.api.KonsoleApiService;
import org.lansaza.api.KustomAuthService;
import org.lansaza.api.data.konsole.db.KustomDB;
import org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao;
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao;
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao;
import org.lansaza.api.di.ApiModule_ProvideApi$api_productionReleaseFactory;
import org.lansaza.api.di.ApiModule_ProvideAuthApi$api_productionReleaseFactory;
import org.lansaza.api.di.ApiModule_ProvideAuthBaseUrlFactory;
import org.lansaza.api.di.ApiModule_ProvideAuthRetrofit$api_productionReleaseFactory;
import org.lansaza.api.di.ApiModule_ProvideAuthSourceApiFactory;
import org.lansaza.api.di.ApiModule_ProvideBaseUrlFactory;
import org.lansaza.api.di.ApiModule_ProvideGsonConverterFactoryFactory;
import org.lansaza.api.di.ApiModule_ProvideGsonFactory;
import org.lansaza.api.di.ApiModule_ProvideHttpBuilderFactory;
import org.lansaza.api.di.ApiModule_ProvideKeystoreApiFactory;
import org.lansaza.api.di.ApiModule_ProvideKreatorPackagesApiFactory;
import org.lansaza.api.di.ApiModule_ProvidePrefsSourceApiFactory;
import org.lansaza.api.di.ApiModule_ProvideRetrofit$api_productionReleaseFactory;
import org.lansaza.api.di.ApiModule_ProvideRetrofitBuilderFactory;
import org.lansaza.api.di.ApiModule_ProvideSharedPreferencesFactory;
import org.lansaza.api.di.ApiModule_ProvideUserInfoApiFactory;
import org.lansaza.api.di.RoomModule_ProvideAssetUploadStatusDaoFactory;
import org.lansaza.api.di.RoomModule_ProvideKreatorPackageDaoFactory;
import org.lansaza.api.di.RoomModule_ProvidePackageAssetDaoFactory;
import org.lansaza.api.di.RoomModule_ProvideRoomFactory;
import org.lansaza.api.di.RoomModule_ProvideRoomSourceApiFactory;
import org.lansaza.data.api.konsole.AuthSourceApi;
import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi;
import org.lansaza.data.api.konsole.local.PreferencesSourceApi;
import org.lansaza.data.api.konsole.local.RoomSourceApi;
import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi;
import org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi;
import org.lansaza.data.di.DataModule;
import org.lansaza.data.di.DataModule_ProvideAuthRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideKeystoreRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideKreatorPackagesRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvidePrefRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideRoomRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideUserInfoRepositoryFactory;
import org.lansaza.domain.api.konsole.AuthRepositoryApi;
import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.auth.konsole.CreatePack;
import org.lansaza.domain.auth.konsole.EnsureKreatorRole;
import org.lansaza.domain.auth.konsole.GetUserInfo;
import org.lansaza.domain.auth.konsole.LoginUserWithGoogle;
import org.lansaza.domain.db.konsole.DeleteAssetUploadStatus;
import org.lansaza.domain.db.konsole.GetAllAssetUploadStatus;
import org.lansaza.domain.db.konsole.GetDBPackageDetail;
import org.lansaza.domain.db.konsole.GetPackageAsset;
import org.lansaza.domain.db.konsole.SaveAssetUploadStatus;
import org.lansaza.domain.db.konsole.StorePackageAssets;
import org.lansaza.domain.db.konsole.UpdateAssetUploadStatus;
import org.lansaza.domain.di.DomainModule;
import org.lansaza.domain.di.DomainModule_ProvideClearAccessTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideClearRefreshTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideClearUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideCreateAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideCreatePackFactory;
import org.lansaza.domain.di.DomainModule_ProvideCreateWallpaperAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideDeleteAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideDeleteAssetUploadStatusFactory;
import org.lansaza.domain.di.DomainModule_ProvideDeleteKeystoreFactory;
import org.lansaza.domain.di.DomainModule_ProvideDeletePackageFactory;
import org.lansaza.domain.di.DomainModule_ProvideEnsureKreatorRoleFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetAccessTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetAllAssetUploadStatusFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetAllDbPackagesFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetApkDownloadUrlFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetDBPackageDetailsFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetKeystoreDownloadUrlFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetKeystoresFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetKreatorPackagesFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetLastPackageUpdateFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPackageAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPackageAssetsFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPackageDetailsFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPrefUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideLoginUserWithGoogleFactory;
import org.lansaza.domain.di.DomainModule_ProvidePublishPackageFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveAccessTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveAssetUploadStatusFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveLastPackageUpdateFactory;
import org.lansaza.domain.di.DomainModule_ProvideSavePrefUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveRefreshTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveWallpaperWorkerIdFactory;
import org.lansaza.domain.di.DomainModule_ProvideStorePackageAssetsFactory;
import org.lansaza.domain.di.DomainModule_ProvideUnpublishPackageFactory;
import org.lansaza.domain.di.DomainModule_ProvideUpdateAssetUploadStatusFactory;
import org.lansaza.domain.di.DomainModule_ProvideUpdatePackageAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideUpdatePackageInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideUpdateUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadKeystoreFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadPackBannerFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadPackIconFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadUserCoverFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadUserPictureFactory;
import org.lansaza.domain.di.GLRDomainModule;
import org.lansaza.domain.keystore.DeleteKeystore;
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl;
import org.lansaza.domain.keystore.GetKeystores;
import org.lansaza.domain.keystore.UploadKeystore;
import org.lansaza.domain.packages.CreateAsset;
import org.lansaza.domain.packages.CreateWallpaperAsset;
import org.lansaza.domain.packages.DeleteAsset;
import org.lansaza.domain.packages.DeletePackage;
import org.lansaza.domain.packages.GetAllDbPackages;
import org.lansaza.domain.packages.GetApkDownloadUrl;
import org.lansaza.domain.packages.GetKreatorPackages;
import org.lansaza.domain.packages.GetPackageAssets;
import org.lansaza.domain.packages.GetPackageDetails;
import org.lansaza.domain.packages.PublishPackage;
import org.lansaza.domain.packages.UnpublishPackage;
import org.lansaza.domain.packages.UpdatePackageAsset;
import org.lansaza.domain.packages.UpdatePackageInfo;
import org.lansaza.domain.packages.UploadPackBanner;
import org.lansaza.domain.packages.UploadPackIcon;
import org.lansaza.domain.prefs.ClearAccessToken;
import org.lansaza.domain.prefs.ClearRefreshToken;
import org.lansaza.domain.prefs.ClearUserInfo;
import org.lansaza.domain.prefs.GetAccessToken;
import org.lansaza.domain.prefs.GetPackageLastUpdate;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.SaveAccessToken;
import org.lansaza.domain.prefs.SavePackageLastUpdate;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.prefs.SaveRefreshToken;
import org.lansaza.domain.prefs.SaveWallpaperWorkerId;
import org.lansaza.domain.userInfo.konsole.UpdateUserInfo;
import org.lansaza.domain.userInfo.konsole.UploadUserCover;
import org.lansaza.domain.userInfo.konsole.UploadUserPicture;
import org.lansaza.konsole.di.ViewModelsModule;
import org.lansaza.konsole.di.ViewModelsModule_ProvideKKAccountViewModelFactory;
import org.lansaza.konsole.di.ViewModelsModule_ProvideKKEditProfileViewModelFactory;
import org.lansaza.konsole.di.ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory;
import org.lansaza.konsole.di.ViewModelsModule_ProvideOnboardingViewModelFactory;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.lansaza.konsole.worker.UploadAssetWork;
import org.lansaza.konsole.worker.UploadAssetWork_AssistedFactory;
import org.lansaza.konsole.worker.UploadWallpAssetsWork;
import org.lansaza.konsole.worker.UploadWallpAssetsWork_AssistedFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Outer holder only. The private constructor stops instantiation, so all work goes through
 * builder() and the nested component classes.
 */
public final class DaggerKonsoleApp_HiltComponents_SingletonC {
  private DaggerKonsoleApp_HiltComponents_SingletonC() {
  }

  /**
   * Entry point for creating the graph. Each call returns a separate Builder, so two builds give
   * two independent singleton graphs, each with its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances the singleton component needs before build(). Setters reject
   * null at once. build() default-constructs any module left unset, except the application context
   * module, which has no default.
   */
  public static final class Builder {
    /**
     * Required field: build() fails through checkBuilderRequirement while it is still null. The
     * context it supplies is needed for SharedPreferences, the Room database and two of the
     * ViewModels.
     */
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private DomainModule domainModule;

    private ViewModelsModule viewModelsModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException here, while the graph is being configured,
      // rather than letting a null module surface later inside a provider's get().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional, like domainModule and viewModelsModule. A caller-supplied instance, for example a
     * test double, is kept because build() only fills in defaults for fields that are still null.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    @Deprecated
    public Builder gLRDomainModule(GLRDomainModule gLRDomainModule) {
      Preconditions.checkNotNull(gLRDomainModule);
      return this;
    }

    public Builder viewModelsModule(ViewModelsModule viewModelsModule) {
      this.viewModelsModule = Preconditions.checkNotNull(viewModelsModule);
      return this;
    }

    /**
     * Validates and completes the modules, then constructs SingletonCImpl. That constructor
     * creates every singleton-level provider, but no graph object such as Retrofit or the database
     * is built until something calls get().
     */
    public KonsoleApp_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException when applicationContextModule(...) was never called.
      // Nothing else in build() can supply this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Default instances let callers skip dataModule(...), domainModule(...) and
      // viewModelsModule(...). These checks run only on null fields, so an explicitly set module
      // is never replaced.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (viewModelsModule == null) {
        this.viewModelsModule = new ViewModelsModule();
      }
      return new SingletonCImpl(applicationContextModule, dataModule, domainModule, viewModelsModule);
    }
  }

  /**
   * Builder for the component of a View hosted inside a Fragment. It carries the singleton,
   * retained-activity, activity and fragment components so the built component is linked to the
   * whole ancestor chain.
   */
  private static final class ViewWithFragmentCBuilder implements KonsoleApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here, and build() separately rejects a builder whose view was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ViewWithFragmentC build() {
      // The view is mandatory: calling build() before view(...) throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds references to its four ancestor components but exposes no bindings of its own. The View
   * parameter is accepted for construction and is not stored.
   */
  private static final class ViewWithFragmentCImpl extends KonsoleApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for the per-fragment component. It receives its ancestors from
   * ActivityCImpl.fragmentComponentBuilder() and needs a non-null Fragment before build().
   */
  private static final class FragmentCBuilder implements KonsoleApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when fragment(...) was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component. It owns no providers: ViewModel support is delegated to the enclosing
   * activity component. It can create view-with-fragment components that inherit the same
   * ancestors plus itself.
   */
  private static final class FragmentCImpl extends KonsoleApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's factory logic, so a fragment and its activity see the same
     * ten ViewModel keys. Each call still yields a new factory object, because the activity method
     * builds one per call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so views created inside the fragment are
      // tied to it and not only to the activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for views attached to an activity without a fragment. It needs a non-null View before
   * build().
   */
  private static final class ViewCBuilder implements KonsoleApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Per-view component with no bindings. It only keeps the ancestor references, and the View
   * argument is not retained.
   */
  private static final class ViewCImpl extends KonsoleApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for the per-activity component, handed out by
   * ActivityRetainedCImpl.activityComponentBuilder(). build() throws IllegalStateException if no
   * Activity was set.
   */
  private static final class ActivityCBuilder implements KonsoleApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. Its main job is ViewModel support: it publishes the set of ViewModel
   * classes the graph knows and builds factories that create ViewModelCImpl instances through
   * ViewModelCBuilder.
   */
  private static final class ActivityCImpl extends KonsoleApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * KonsoleActivity has no fields to set from this graph, so the body is empty and the call
     * changes nothing.
     */
    @Override
    public void injectKonsoleActivity(KonsoleActivity konsoleActivity) {
    }

    /**
     * Pairs the known ViewModel keys with a fresh ViewModelCBuilder. The returned factory uses
     * that builder to create ViewModel components, so ViewModel-level caches live in those
     * components rather than in this activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the ten ViewModel classes the graph can create, keyed by class-name string.
      // LazyClassKeyMap turns a Class lookup into a name lookup, so the map is built without
      // referencing the ViewModel classes themselves. Each key here has a matching entry in
      // ViewModelCImpl.getHiltViewModelMap, and the two maps must stay in step when a ViewModel is
      // added or removed.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(10).put(KKAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KKAccountViewModel_HiltModules.KeyModule.provide()).put(KKEditAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KKEditAssetViewModel_HiltModules.KeyModule.provide()).put(KKEditDevPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KKEditDevPageViewModel_HiltModules.KeyModule.provide()).put(KKEditKeystoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KKEditKeystoreViewModel_HiltModules.KeyModule.provide()).put(KKPackAssetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KKPackAssetsViewModel_HiltModules.KeyModule.provide()).put(KKPackDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KKPackDetailsViewModel_HiltModules.KeyModule.provide()).put(KKSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KKSearchViewModel_HiltModules.KeyModule.provide()).put(KustomKonsolePackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KustomKonsolePackViewModel_HiltModules.KeyModule.provide()).put(KustomKonsoleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KustomKonsoleViewModel_HiltModules.KeyModule.provide()).put(OnBoardingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnBoardingScreenViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call. The caller must supply both a SavedStateHandle and a
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Collects the two per-ViewModel inputs. Each setter rejects null immediately, and build()
   * throws IllegalStateException when either value is missing.
   */
  private static final class ViewModelCBuilder implements KonsoleApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only the SavedStateHandle ends up stored in the new component; the lifecycle reaches the
      // constructor but is not kept.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-ViewModel component. It stores the SavedStateHandle read by four of its ViewModels and
   * holds providers for the six ViewModels created at this level, plus the use cases they need.
   * SingleCheck-wrapped providers here cache one instance per ViewModelCImpl, so use cases are
   * shared between ViewModels built by one component but never across components.
   */
  private static final class ViewModelCImpl extends KonsoleApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unwrapped provider: each get() runs the switch again and returns a new KKEditAssetViewModel.
     * The other five ViewModel providers below follow the same rule.
     */
    Provider<KKEditAssetViewModel> kKEditAssetViewModelProvider;

    Provider<KKEditKeystoreViewModel> kKEditKeystoreViewModelProvider;

    Provider<KKPackAssetsViewModel> kKPackAssetsViewModelProvider;

    Provider<KKPackDetailsViewModel> kKPackDetailsViewModelProvider;

    Provider<KKSearchViewModel> kKSearchViewModelProvider;

    Provider<KustomKonsolePackViewModel> kustomKonsolePackViewModelProvider;

    Provider<DeleteAsset> provideDeleteAssetProvider;

    Provider<DeleteKeystore> provideDeleteKeystoreProvider;

    Provider<DeletePackage> provideDeletePackageProvider;

    Provider<GetAllAssetUploadStatus> provideGetAllAssetUploadStatusProvider;

    Provider<GetAllDbPackages> provideGetAllDbPackagesProvider;

    Provider<GetApkDownloadUrl> provideGetApkDownloadUrlProvider;

    Provider<GetDBPackageDetail> provideGetDBPackageDetailsProvider;

    Provider<GetKeystoreDownloadUrl> provideGetKeystoreDownloadUrlProvider;

    Provider<GetKeystores> provideGetKeystoresProvider;

    Provider<GetPackageLastUpdate> provideGetLastPackageUpdateProvider;

    Provider<GetPackageAsset> provideGetPackageAssetProvider;

    Provider<GetPackageAssets> provideGetPackageAssetsProvider;

    Provider<GetPackageDetails> provideGetPackageDetailsProvider;

    /**
     * Keystore access is cached at this component's level, not in the singleton, so each
     * ViewModelCImpl gets its own KeystoreSourceApi and keystore repository.
     */
    Provider<KeystoreSourceApi> provideKeystoreApiProvider;

    Provider<KeystoreRepositoryApi> provideKeystoreRepositoryProvider;

    Provider<PublishPackage> providePublishPackageProvider;

    Provider<SaveWallpaperWorkerId> provideSaveWallpaperWorkerIdProvider;

    Provider<StorePackageAssets> provideStorePackageAssetsProvider;

    Provider<UnpublishPackage> provideUnpublishPackageProvider;

    Provider<UpdatePackageAsset> provideUpdatePackageAssetProvider;

    Provider<UpdatePackageInfo> provideUpdatePackageInfoProvider;

    Provider<UploadKeystore> provideUploadKeystoreProvider;

    Provider<UploadPackBanner> provideUploadPackBannerProvider;

    Provider<UploadPackIcon> provideUploadPackIconProvider;

    /**
     * savedStateHandle is stored before the initialize calls. Providers read it only when get()
     * runs, but cases 0, 10, 16 and 24 need it set by then. viewModelLifecycleParam is passed
     * through and not kept.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Provider setup is split across two methods, and both must finish before any get(). A
      // SwitchingProvider reads sibling fields at call time, and a field that is still null would
      // throw a NullPointerException.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Assignment order within these methods does not affect results, because a SwitchingProvider
      // only reads other fields inside get(). For example, kKEditAssetViewModelProvider (id 0) is
      // assigned after ids 1 and 2, but would behave the same if assigned first.
      this.provideGetPackageAssetProvider = SingleCheck.provider(new SwitchingProvider<GetPackageAsset>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.provideUpdatePackageAssetProvider = SingleCheck.provider(new SwitchingProvider<UpdatePackageAsset>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.kKEditAssetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideKeystoreApiProvider = SingleCheck.provider(new SwitchingProvider<KeystoreSourceApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      // Keystore chain: GetKeystores (id 4) asks id 5 for the repository, which asks id 6 for the
      // source API. All three are cached, so GetKeystores, UploadKeystore, DeleteKeystore and
      // GetKeystoreDownloadUrl in one component share a single repository and source API.
      this.provideKeystoreRepositoryProvider = SingleCheck.provider(new SwitchingProvider<KeystoreRepositoryApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.provideGetKeystoresProvider = SingleCheck.provider(new SwitchingProvider<GetKeystores>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.provideUploadKeystoreProvider = SingleCheck.provider(new SwitchingProvider<UploadKeystore>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.provideDeleteKeystoreProvider = SingleCheck.provider(new SwitchingProvider<DeleteKeystore>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.provideGetKeystoreDownloadUrlProvider = SingleCheck.provider(new SwitchingProvider<GetKeystoreDownloadUrl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      // Built from ids 4, 7, 8 and 9, all cached above, so repeated constructions in this
      // component reuse the same four use cases.
      this.kKEditKeystoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.provideGetPackageAssetsProvider = SingleCheck.provider(new SwitchingProvider<GetPackageAssets>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.provideStorePackageAssetsProvider = SingleCheck.provider(new SwitchingProvider<StorePackageAssets>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.provideDeleteAssetProvider = SingleCheck.provider(new SwitchingProvider<DeleteAsset>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.provideSaveWallpaperWorkerIdProvider = SingleCheck.provider(new SwitchingProvider<SaveWallpaperWorkerId>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideGetAllAssetUploadStatusProvider = SingleCheck.provider(new SwitchingProvider<GetAllAssetUploadStatus>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.kKPackAssetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.provideUpdatePackageInfoProvider = SingleCheck.provider(new SwitchingProvider<UpdatePackageInfo>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.provideUploadPackIconProvider = SingleCheck.provider(new SwitchingProvider<UploadPackIcon>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.provideUploadPackBannerProvider = SingleCheck.provider(new SwitchingProvider<UploadPackBanner>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.provideGetPackageDetailsProvider = SingleCheck.provider(new SwitchingProvider<GetPackageDetails>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.provideGetDBPackageDetailsProvider = SingleCheck.provider(new SwitchingProvider<GetDBPackageDetail>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.kKPackDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.provideGetAllDbPackagesProvider = SingleCheck.provider(new SwitchingProvider<GetAllDbPackages>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.kKSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // PublishPackage (id 25) is created here, while its consumer, KustomKonsolePackViewModel (id
      // 24), is assigned in initialize2. This works because the link is only followed when get()
      // runs.
      this.providePublishPackageProvider = SingleCheck.provider(new SwitchingProvider<PublishPackage>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The remaining providers. Id 24 needs ids 20 and 25 from initialize plus ids 26 to 29 here,
      // and all of them exist once the constructor returns.
      this.provideUnpublishPackageProvider = SingleCheck.provider(new SwitchingProvider<UnpublishPackage>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.provideDeletePackageProvider = SingleCheck.provider(new SwitchingProvider<DeletePackage>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.provideGetApkDownloadUrlProvider = SingleCheck.provider(new SwitchingProvider<GetApkDownloadUrl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.provideGetLastPackageUpdateProvider = SingleCheck.provider(new SwitchingProvider<GetPackageLastUpdate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.kustomKonsolePackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel class name to the provider that builds it. Four entries use
      // singleton-level providers (KKAccountViewModel, KKEditDevPageViewModel,
      // KustomKonsoleViewModel, OnBoardingScreenViewModel) and six use this component's providers.
      // None of the ten is cached, so each get() yields a new ViewModel. KKEditDevPageViewModel is
      // served by provideKKEditProfileViewModelProvider, whose case 29 builds that class. The raw
      // Provider casts only adapt the typed fields to the map's value type.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(10).put(KKAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideKKAccountViewModelProvider)).put(KKEditAssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) kKEditAssetViewModelProvider)).put(KKEditDevPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideKKEditProfileViewModelProvider)).put(KKEditKeystoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) kKEditKeystoreViewModelProvider)).put(KKPackAssetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) kKPackAssetsViewModelProvider)).put(KKPackDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) kKPackDetailsViewModelProvider)).put(KKSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) kKSearchViewModelProvider)).put(KustomKonsolePackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) kustomKonsolePackViewModelProvider)).put(KustomKonsoleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideKustomKonsolKHomeViewModelProvider)).put(OnBoardingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideOnboardingViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because none of these ViewModels is built with assisted parameters.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Single Provider implementation for every binding of this component. The id fixed at
     * construction selects a case in get(). It keeps the singleton, retained-activity and
     * ViewModel components so a case can reach dependencies at any of those levels.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The casts to T are unchecked. They hold only because initialize pairs each id with a
        // field of the matching type. Reusing an id for a differently typed field would fail with
        // a ClassCastException where the value is used, not here.
        switch (id) {
          case 0: // org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel 
          // Example of the id mapping: kKEditAssetViewModelProvider was created with id 0, so its
          // get() lands here. It pulls GetPackageAsset (id 1) and UpdatePackageAsset (id 2)
          // through their cached providers, plus this component's SavedStateHandle.
          return (T) new KKEditAssetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.provideGetPackageAssetProvider.get(), viewModelCImpl.provideUpdatePackageAssetProvider.get());

          case 1: // org.lansaza.domain.db.konsole.GetPackageAsset 
          // Goes through the singleton Room repository (singleton id 15), the same instance the
          // upload workers' status use cases share.
          return (T) DomainModule_ProvideGetPackageAssetFactory.provideGetPackageAsset(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 2: // org.lansaza.domain.packages.UpdatePackageAsset 
          // Backed by the singleton packages repository (singleton id 2), which every package use
          // case in the graph shares.
          return (T) DomainModule_ProvideUpdatePackageAssetFactory.provideUpdatePackageAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 3: // org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel 
          // All four keystore use cases come from providers cached in this component, so they
          // share the one repository created by case 5.
          return (T) new KKEditKeystoreViewModel(viewModelCImpl.provideGetKeystoresProvider.get(), viewModelCImpl.provideUploadKeystoreProvider.get(), viewModelCImpl.provideDeleteKeystoreProvider.get(), viewModelCImpl.provideGetKeystoreDownloadUrlProvider.get());

          case 4: // org.lansaza.domain.keystore.GetKeystores 
          return (T) DomainModule_ProvideGetKeystoresFactory.provideGetKeystores(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 5: // org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi 
          // Cached only in this component, so a second ViewModelCImpl builds its own repository
          // and source API.
          return (T) DataModule_ProvideKeystoreRepositoryFactory.provideKeystoreRepository(singletonCImpl.dataModule, viewModelCImpl.provideKeystoreApiProvider.get());

          case 6: // org.lansaza.data.api.konsole.keystore.KeystoreSourceApi 
          // konsoleApiService() runs the API factory on every call, but the Retrofit it passes in
          // is the singleton's cached instance. The preference source API is likewise the
          // singleton's.
          return (T) ApiModule_ProvideKeystoreApiFactory.provideKeystoreApi(singletonCImpl.konsoleApiService(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 7: // org.lansaza.domain.keystore.UploadKeystore 
          // Same repository instance as case 4 within this component, via the cached id 5.
          return (T) DomainModule_ProvideUploadKeystoreFactory.provideUploadKeystore(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 8: // org.lansaza.domain.keystore.DeleteKeystore 
          return (T) DomainModule_ProvideDeleteKeystoreFactory.provideDeleteKeystore(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 9: // org.lansaza.domain.keystore.GetKeystoreDownloadUrl 
          return (T) DomainModule_ProvideGetKeystoreDownloadUrlFactory.provideGetKeystoreDownloadUrl(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 10: // org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel 
          // Mixes singleton-level dependencies (Gson, DeleteAssetUploadStatus) with use cases
          // cached in this component. Gson is the single DoubleCheck instance also used by the
          // converter factory and the preference source API.
          return (T) new KKPackAssetsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideGsonProvider.get(), viewModelCImpl.provideGetPackageAssetsProvider.get(), viewModelCImpl.provideStorePackageAssetsProvider.get(), viewModelCImpl.provideDeleteAssetProvider.get(), viewModelCImpl.provideSaveWallpaperWorkerIdProvider.get(), viewModelCImpl.provideGetAllAssetUploadStatusProvider.get(), singletonCImpl.provideDeleteAssetUploadStatusProvider.get());

          case 11: // org.lansaza.domain.packages.GetPackageAssets 
          return (T) DomainModule_ProvideGetPackageAssetsFactory.provideGetPackageAssets(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 12: // org.lansaza.domain.db.konsole.StorePackageAssets 
          // Writes go through the singleton Room repository, the same one GetAllAssetUploadStatus
          // (id 15) reads through.
          return (T) DomainModule_ProvideStorePackageAssetsFactory.provideStorePackageAssets(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 13: // org.lansaza.domain.packages.DeleteAsset 
          return (T) DomainModule_ProvideDeleteAssetFactory.provideDeleteAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 14: // org.lansaza.domain.prefs.SaveWallpaperWorkerId 
          // Backed by the singleton preference repository (singleton id 21), shared with all the
          // token and user-info preference use cases.
          return (T) DomainModule_ProvideSaveWallpaperWorkerIdFactory.provideSaveWallpaperWorkerId(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 15: // org.lansaza.domain.db.konsole.GetAllAssetUploadStatus 
          return (T) DomainModule_ProvideGetAllAssetUploadStatusFactory.provideGetAllAssetUploadStatus(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 16: // org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel 
          // The base URL comes straight from provideBaseUrl() on each construction rather than
          // from a cached provider. GetKeystores and UploadKeystore are the same cached instances
          // KKEditKeystoreViewModel would receive from this component.
          return (T) new KKPackDetailsViewModel(viewModelCImpl.savedStateHandle, ApiModule_ProvideBaseUrlFactory.provideBaseUrl(), viewModelCImpl.provideUpdatePackageInfoProvider.get(), viewModelCImpl.provideUploadPackIconProvider.get(), viewModelCImpl.provideUploadPackBannerProvider.get(), viewModelCImpl.provideGetPackageDetailsProvider.get(), viewModelCImpl.provideGetDBPackageDetailsProvider.get(), viewModelCImpl.provideGetKeystoresProvider.get(), viewModelCImpl.provideUploadKeystoreProvider.get(), singletonCImpl.provideSaveLastPackageUpdateProvider.get());

          case 17: // org.lansaza.domain.packages.UpdatePackageInfo 
          // Case 17 through case 20 all take the cached singleton packages repository, so pack
          // info, icon, banner and detail calls share one repository.
          return (T) DomainModule_ProvideUpdatePackageInfoFactory.provideUpdatePackageInfo(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 18: // org.lansaza.domain.packages.UploadPackIcon 
          return (T) DomainModule_ProvideUploadPackIconFactory.provideUploadPackIcon(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 19: // org.lansaza.domain.packages.UploadPackBanner 
          return (T) DomainModule_ProvideUploadPackBannerFactory.provideUploadPackBanner(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 20: // org.lansaza.domain.packages.GetPackageDetails 
          return (T) DomainModule_ProvideGetPackageDetailsFactory.provideGetPackageDetails(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 21: // org.lansaza.domain.db.konsole.GetDBPackageDetail 
          // Reads through the singleton Room repository, unlike GetPackageDetails (id 20), which
          // uses the packages repository.
          return (T) DomainModule_ProvideGetDBPackageDetailsFactory.provideGetDBPackageDetails(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 22: // org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel 
          // Needs only GetAllDbPackages (id 23), which works through the singleton Room
          // repository.
          return (T) new KKSearchViewModel(viewModelCImpl.provideGetAllDbPackagesProvider.get());

          case 23: // org.lansaza.domain.packages.GetAllDbPackages 
          return (T) DomainModule_ProvideGetAllDbPackagesFactory.provideGetAllDbPackages(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 24: // org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel 
          // Receives the application context from ApplicationContextModule. GetPackageDetails (id
          // 20) is the same cached instance KKPackDetailsViewModel gets within this component.
          return (T) new KustomKonsolePackViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.provideGetPackageDetailsProvider.get(), viewModelCImpl.providePublishPackageProvider.get(), viewModelCImpl.provideUnpublishPackageProvider.get(), viewModelCImpl.provideDeletePackageProvider.get(), viewModelCImpl.provideGetApkDownloadUrlProvider.get(), viewModelCImpl.provideGetLastPackageUpdateProvider.get());

          case 25: // org.lansaza.domain.packages.PublishPackage 
          // Cases 25 to 28 all take the singleton packages repository, so publishing,
          // unpublishing, deletion and APK URL lookups share one instance.
          return (T) DomainModule_ProvidePublishPackageFactory.providePublishPackage(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 26: // org.lansaza.domain.packages.UnpublishPackage 
          return (T) DomainModule_ProvideUnpublishPackageFactory.provideUnpublishPackage(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 27: // org.lansaza.domain.packages.DeletePackage 
          return (T) DomainModule_ProvideDeletePackageFactory.provideDeletePackage(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 28: // org.lansaza.domain.packages.GetApkDownloadUrl 
          return (T) DomainModule_ProvideGetApkDownloadUrlFactory.provideGetApkDownloadUrl(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 29: // org.lansaza.domain.prefs.GetPackageLastUpdate 
          // Uses the singleton preference repository, the same instance SavePackageLastUpdate
          // (singleton id 20) writes through for the upload workers and KKPackDetailsViewModel.
          return (T) DomainModule_ProvideGetLastPackageUpdateFactory.provideGetLastPackageUpdate(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          // Reached only for an id with no case above, which would mean a provider field was
          // created with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained-activity component. It needs a SavedStateHandleHolder before build()
   * and rejects null in the setter.
   */
  private static final class ActivityRetainedCBuilder implements KonsoleApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Retained-activity component. It holds one cached ActivityRetainedLifecycle and hands out
   * activity builders. The SavedStateHandleHolder passed in is not stored.
   */
  private static final class ActivityRetainedCImpl extends KonsoleApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches with locking, so even concurrent first calls produce a single lifecycle
      // object. getActivityRetainedLifecycle() therefore returns the same instance every time for
      // this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder, and every activity component built from it has this
      // retained component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch scheme as the other components, with a single binding at id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a mismatch between initialize and this switch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for per-service components. build() throws IllegalStateException unless a non-null
   * Service was set.
   */
  private static final class ServiceCBuilder implements KonsoleApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component with no bindings beyond its singleton reference. The Service argument is
   * not stored.
   */
  private static final class ServiceCImpl extends KonsoleApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Application-wide component. Its constructor creates every singleton-level provider, and the
   * wrapper chosen sets the caching. DoubleCheck caches with locking, used for the HTTP builder,
   * Gson, converter and Retrofit builders, SharedPreferences, the database, the DAOs and the Room
   * source API. SingleCheck caches without locking and covers most repositories and use cases. The
   * four ViewModel providers here are unwrapped.
   */
  private static final class SingletonCImpl extends KonsoleApp_HiltComponents.SingletonC {
    private final DataModule dataModule;

    private final DomainModule domainModule;

    private final ApplicationContextModule applicationContextModule;

    private final ViewModelsModule viewModelsModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by both Retrofit factories (cases 4 and 43), which receive this same builder object.
     */
    Provider<OkHttpClient.Builder> provideHttpBuilderProvider;

    Provider<Gson> provideGsonProvider;

    Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    /**
     * Main API Retrofit (case 4), built from the shared HTTP builder and the Retrofit.Builder that
     * carries the main base URL. The auth Retrofit (id 43) is a separate instance.
     */
    Provider<Retrofit> provideRetrofit$api_productionReleaseProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Passed to the keystore, packages, user-info and auth source APIs, to the preference
     * repository, and directly to KKAccountViewModel and OnBoardingScreenViewModel. It wraps the
     * cached SharedPreferences and Gson.
     */
    Provider<PreferencesSourceApi> providePrefsSourceApiProvider;

    /**
     * The Room database is created once, so the three DAOs all come from the same KustomDB.
     */
    Provider<KustomDB> provideRoomProvider;

    Provider<KreatorPackageDao> provideKreatorPackageDaoProvider;

    Provider<PackageAssetDao> providePackageAssetDaoProvider;

    Provider<KreatorPackagesSourceApi> provideKreatorPackagesApiProvider;

    Provider<KreatorPackagesRepositoryApi> provideKreatorPackagesRepositoryProvider;

    Provider<CreateAsset> provideCreateAssetProvider;

    Provider<AssetUploadStatusDao> provideAssetUploadStatusDaoProvider;

    Provider<RoomSourceApi> provideRoomSourceApiProvider;

    Provider<RoomRepositoryApi> provideRoomRepositoryProvider;

    Provider<SaveAssetUploadStatus> provideSaveAssetUploadStatusProvider;

    Provider<DeleteAssetUploadStatus> provideDeleteAssetUploadStatusProvider;

    Provider<UpdateAssetUploadStatus> provideUpdateAssetUploadStatusProvider;

    Provider<PrefsRepositoryApi> providePrefRepositoryProvider;

    Provider<SavePackageLastUpdate> provideSaveLastPackageUpdateProvider;

    Provider<UploadAssetWork_AssistedFactory> uploadAssetWork_AssistedFactoryProvider;

    Provider<CreateWallpaperAsset> provideCreateWallpaperAssetProvider;

    Provider<UploadWallpAssetsWork_AssistedFactory> uploadWallpAssetsWork_AssistedFactoryProvider;

    Provider<KKAccountViewModel> provideKKAccountViewModelProvider;

    Provider<GetPrefUserInfo> provideGetPrefUserInfoProvider;

    Provider<ClearAccessToken> provideClearAccessTokenProvider;

    Provider<ClearRefreshToken> provideClearRefreshTokenProvider;

    Provider<ClearUserInfo> provideClearUserInfoProvider;

    Provider<UserInfoSourceApi> provideUserInfoApiProvider;

    Provider<UserInfoRepositoryApi> provideUserInfoRepositoryProvider;

    Provider<UpdateUserInfo> provideUpdateUserInfoProvider;

    Provider<SavePrefUserInfo> provideSavePrefUserInfoProvider;

    Provider<UploadUserCover> provideUploadUserCoverProvider;

    Provider<UploadUserPicture> provideUploadUserPictureProvider;

    Provider<KKEditDevPageViewModel> provideKKEditProfileViewModelProvider;

    Provider<GetKreatorPackages> provideGetKreatorPackagesProvider;

    Provider<CreatePack> provideCreatePackProvider;

    Provider<KustomKonsoleViewModel> provideKustomKonsolKHomeViewModelProvider;

    Provider<Retrofit> provideAuthRetrofit$api_productionReleaseProvider;

    Provider<AuthSourceApi> provideAuthSourceApiProvider;

    Provider<AuthRepositoryApi> provideAuthRepositoryProvider;

    Provider<LoginUserWithGoogle> provideLoginUserWithGoogleProvider;

    Provider<GetUserInfo> provideGetUserInfoProvider;

    Provider<EnsureKreatorRole> provideEnsureKreatorRoleProvider;

    Provider<SaveAccessToken> provideSaveAccessTokenProvider;

    Provider<GetAccessToken> provideGetAccessTokenProvider;

    Provider<SaveRefreshToken> provideSaveRefreshTokenProvider;

    Provider<OnBoardingScreenViewModel> provideOnboardingViewModelProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataModule dataModuleParam, DomainModule domainModuleParam,
        ViewModelsModule viewModelsModuleParam) {
      // Modules are stored before the initialize calls because SwitchingProvider cases read
      // domainModule, dataModule, applicationContextModule and viewModelsModule from this object.
      this.domainModule = domainModuleParam;
      this.dataModule = dataModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.viewModelsModule = viewModelsModuleParam;
      // Both halves must finish before any get(), since cases read sibling provider fields that
      // would otherwise still be null.
      initialize(applicationContextModuleParam, dataModuleParam, domainModuleParam, viewModelsModuleParam);
      initialize2(applicationContextModuleParam, dataModuleParam, domainModuleParam, viewModelsModuleParam);

    }

    /**
     * Not cached: each call asks the API factory again, passing in the cached main Retrofit. Its
     * callers are the keystore, packages and user-info source API cases (case 6 in ViewModelCImpl,
     * cases 3 and 32 here).
     */
    KonsoleApiService konsoleApiService() {
      return ApiModule_ProvideApi$api_productionReleaseFactory.provideApi$api_productionRelease(provideRetrofit$api_productionReleaseProvider.get());
    }

    /**
     * Same pattern as konsoleApiService() but against the auth Retrofit (id 43). Its only caller
     * is case 42, which builds AuthSourceApi.
     */
    KustomAuthService kustomAuthService() {
      return ApiModule_ProvideAuthApi$api_productionReleaseFactory.provideAuthApi$api_productionRelease(provideAuthRetrofit$api_productionReleaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam, final DomainModule domainModuleParam,
        final ViewModelsModule viewModelsModuleParam) {
      // Trace of the first packages call: get() on id 3 calls konsoleApiService(), which needs
      // Retrofit (id 4). That needs the HTTP builder (id 5) and the Retrofit.Builder (id 6). Id 6
      // needs the converter factory (id 7), which needs Gson (id 8). Each is built once and then
      // served from its cached field.
      this.provideHttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 5));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 8));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 7));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 6));
      // SingleCheck caches without locking, so only the DoubleCheck-wrapped fields are guaranteed
      // a single instance when several threads make the first request at once.
      this.provideRetrofit$api_productionReleaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 10));
      this.providePrefsSourceApiProvider = SingleCheck.provider(new SwitchingProvider<PreferencesSourceApi>(singletonCImpl, 9));
      // The database must be cached with DoubleCheck before the DAO providers can share it. Ids
      // 11, 13 and 17 each call get() on this field rather than opening their own database.
      this.provideRoomProvider = DoubleCheck.provider(new SwitchingProvider<KustomDB>(singletonCImpl, 12));
      this.provideKreatorPackageDaoProvider = DoubleCheck.provider(new SwitchingProvider<KreatorPackageDao>(singletonCImpl, 11));
      this.providePackageAssetDaoProvider = DoubleCheck.provider(new SwitchingProvider<PackageAssetDao>(singletonCImpl, 13));
      this.provideKreatorPackagesApiProvider = SingleCheck.provider(new SwitchingProvider<KreatorPackagesSourceApi>(singletonCImpl, 3));
      // Packages repository (id 2) over the source API (id 3). Being cached at this level, it is
      // shared with every ViewModelCImpl's package use cases.
      this.provideKreatorPackagesRepositoryProvider = SingleCheck.provider(new SwitchingProvider<KreatorPackagesRepositoryApi>(singletonCImpl, 2));
      this.provideCreateAssetProvider = SingleCheck.provider(new SwitchingProvider<CreateAsset>(singletonCImpl, 1));
      this.provideAssetUploadStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<AssetUploadStatusDao>(singletonCImpl, 17));
      this.provideRoomSourceApiProvider = DoubleCheck.provider(new SwitchingProvider<RoomSourceApi>(singletonCImpl, 16));
      // Room repository (id 15) over the Room source API (id 16). It is shared by the
      // asset-status, package-asset and DB package use cases at both levels.
      this.provideRoomRepositoryProvider = SingleCheck.provider(new SwitchingProvider<RoomRepositoryApi>(singletonCImpl, 15));
      this.provideSaveAssetUploadStatusProvider = SingleCheck.provider(new SwitchingProvider<SaveAssetUploadStatus>(singletonCImpl, 14));
      this.provideDeleteAssetUploadStatusProvider = SingleCheck.provider(new SwitchingProvider<DeleteAssetUploadStatus>(singletonCImpl, 18));
      this.provideUpdateAssetUploadStatusProvider = SingleCheck.provider(new SwitchingProvider<UpdateAssetUploadStatus>(singletonCImpl, 19));
      // Preference repository (id 21), used by every preference-backed use case: tokens, user
      // info, worker id and package last-update.
      this.providePrefRepositoryProvider = SingleCheck.provider(new SwitchingProvider<PrefsRepositoryApi>(singletonCImpl, 21));
      this.provideSaveLastPackageUpdateProvider = SingleCheck.provider(new SwitchingProvider<SavePackageLastUpdate>(singletonCImpl, 20));
      // The two worker assisted factories (ids 0 and 22) are cached, but each create() on them
      // builds a new worker.
      this.uploadAssetWork_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadAssetWork_AssistedFactory>(singletonCImpl, 0));
      this.provideCreateWallpaperAssetProvider = SingleCheck.provider(new SwitchingProvider<CreateWallpaperAsset>(singletonCImpl, 23));
      this.uploadWallpAssetsWork_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadWallpAssetsWork_AssistedFactory>(singletonCImpl, 22));
      this.provideGetPrefUserInfoProvider = SingleCheck.provider(new SwitchingProvider<GetPrefUserInfo>(singletonCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam, final DomainModule domainModuleParam,
        final ViewModelsModule viewModelsModuleParam) {
      this.provideClearAccessTokenProvider = SingleCheck.provider(new SwitchingProvider<ClearAccessToken>(singletonCImpl, 26));
      this.provideClearRefreshTokenProvider = SingleCheck.provider(new SwitchingProvider<ClearRefreshToken>(singletonCImpl, 27));
      this.provideClearUserInfoProvider = SingleCheck.provider(new SwitchingProvider<ClearUserInfo>(singletonCImpl, 28));
      // Not cached: every get() creates a new KKAccountViewModel, even though this provider lives
      // in the singleton component.
      this.provideKKAccountViewModelProvider = new SwitchingProvider<KKAccountViewModel>(singletonCImpl, 24);
      this.provideUserInfoApiProvider = SingleCheck.provider(new SwitchingProvider<UserInfoSourceApi>(singletonCImpl, 32));
      // User-info chain: id 31 wraps the source API at id 32, which needs konsoleApiService() and
      // the preference source API. UpdateUserInfo, UploadUserCover and UploadUserPicture share
      // this repository.
      this.provideUserInfoRepositoryProvider = SingleCheck.provider(new SwitchingProvider<UserInfoRepositoryApi>(singletonCImpl, 31));
      this.provideUpdateUserInfoProvider = SingleCheck.provider(new SwitchingProvider<UpdateUserInfo>(singletonCImpl, 30));
      this.provideSavePrefUserInfoProvider = SingleCheck.provider(new SwitchingProvider<SavePrefUserInfo>(singletonCImpl, 33));
      this.provideUploadUserCoverProvider = SingleCheck.provider(new SwitchingProvider<UploadUserCover>(singletonCImpl, 34));
      this.provideUploadUserPictureProvider = SingleCheck.provider(new SwitchingProvider<UploadUserPicture>(singletonCImpl, 35));
      // The name says profile, but case 29 builds a KKEditDevPageViewModel, and
      // getHiltViewModelMap registers it under that class.
      this.provideKKEditProfileViewModelProvider = new SwitchingProvider<KKEditDevPageViewModel>(singletonCImpl, 29);
      this.provideGetKreatorPackagesProvider = SingleCheck.provider(new SwitchingProvider<GetKreatorPackages>(singletonCImpl, 37));
      this.provideCreatePackProvider = SingleCheck.provider(new SwitchingProvider<CreatePack>(singletonCImpl, 38));
      this.provideKustomKonsolKHomeViewModelProvider = new SwitchingProvider<KustomKonsoleViewModel>(singletonCImpl, 36);
      // The auth Retrofit (case 43) takes the shared HTTP builder and converter factory with its
      // own base URL. It does not use the cached Retrofit.Builder, which is bound to the main base
      // URL.
      this.provideAuthRetrofit$api_productionReleaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 43));
      // Auth chain: repository id 41 wraps source API id 42, which uses kustomAuthService() over
      // Retrofit id 43. LoginUserWithGoogle, GetUserInfo and EnsureKreatorRole all share
      // repository 41.
      this.provideAuthSourceApiProvider = SingleCheck.provider(new SwitchingProvider<AuthSourceApi>(singletonCImpl, 42));
      this.provideAuthRepositoryProvider = SingleCheck.provider(new SwitchingProvider<AuthRepositoryApi>(singletonCImpl, 41));
      this.provideLoginUserWithGoogleProvider = SingleCheck.provider(new SwitchingProvider<LoginUserWithGoogle>(singletonCImpl, 40));
      this.provideGetUserInfoProvider = SingleCheck.provider(new SwitchingProvider<GetUserInfo>(singletonCImpl, 44));
      this.provideEnsureKreatorRoleProvider = SingleCheck.provider(new SwitchingProvider<EnsureKreatorRole>(singletonCImpl, 45));
      // Access and refresh token use cases go through the preference repository (id 21), not
      // through the auth repository.
      this.provideSaveAccessTokenProvider = SingleCheck.provider(new SwitchingProvider<SaveAccessToken>(singletonCImpl, 46));
      this.provideGetAccessTokenProvider = SingleCheck.provider(new SwitchingProvider<GetAccessToken>(singletonCImpl, 47));
      this.provideSaveRefreshTokenProvider = SingleCheck.provider(new SwitchingProvider<SaveRefreshToken>(singletonCImpl, 48));
      this.provideOnboardingViewModelProvider = new SwitchingProvider<OnBoardingScreenViewModel>(singletonCImpl, 39);
    }

    @Override
    public void injectKonsoleApp(KonsoleApp konsoleApp) {
      // The worker factory is the only member of the application set from this graph.
      injectKonsoleApp2(konsoleApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no binding supplies a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder that holds only this component, since the retained-activity
      // component sits directly below the singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys must equal the workers' fully qualified class names, because HiltWorkerFactory
      // chooses an assisted factory by the worker class name it is asked for. A worker class
      // renamed without updating its key here finds no entry in this map.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("org.lansaza.konsole.worker.UploadAssetWork", ((Provider) uploadAssetWork_AssistedFactoryProvider), "org.lansaza.konsole.worker.UploadWallpAssetsWork", ((Provider) uploadWallpAssetsWork_AssistedFactoryProvider));
    }

    HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory over a fresh map on every call. The assisted factories
      // inside are the cached ones, so repeated calls still share them.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private KonsoleApp injectKonsoleApp2(KonsoleApp konsoleApp) {
      // Sets KonsoleApp's worker factory field and returns the same application object.
      KonsoleApp_MembersInjector.injectWorkerFactory(konsoleApp, hiltWorkerFactory());
      return konsoleApp;
    }

    /**
     * Singleton-level dispatcher. The id fixed at construction selects the case that builds the
     * object, and cases read module and provider fields from singletonCImpl when get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.lansaza.konsole.worker.UploadAssetWork_AssistedFactory 
          // Anonymous assisted factory. The context and WorkerParameters given to create() are
          // passed through unchanged, and the five use cases are fetched from singleton providers
          // on each create().
          return (T) new UploadAssetWork_AssistedFactory() {
            @Override
            public UploadAssetWork create(Context appContext, WorkerParameters params) {
              // CreateAsset (id 1) works through the packages repository. The save, delete and
              // update status use cases (ids 14, 18 and 19) share the Room repository, and
              // SavePackageLastUpdate (id 20) uses the preference repository.
              return new UploadAssetWork(appContext, params, singletonCImpl.provideCreateAssetProvider.get(), singletonCImpl.provideSaveAssetUploadStatusProvider.get(), singletonCImpl.provideDeleteAssetUploadStatusProvider.get(), singletonCImpl.provideUpdateAssetUploadStatusProvider.get(), singletonCImpl.provideSaveLastPackageUpdateProvider.get());
            }
          };

          case 1: // org.lansaza.domain.packages.CreateAsset 
          // Cached, and shared by every UploadAssetWork created through case 0.
          return (T) DomainModule_ProvideCreateAssetFactory.provideCreateAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 2: // org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi 
          // Wraps the source API built in case 3. Both are cached, so package use cases across all
          // ViewModel components reach the same source API.
          return (T) DataModule_ProvideKreatorPackagesRepositoryFactory.provideKreatorPackagesRepository(singletonCImpl.dataModule, singletonCImpl.provideKreatorPackagesApiProvider.get());

          case 3: // org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi 
          // Receives remote access (konsoleApiService()), the preference source API and both
          // package DAOs, so one source API holds both server and local database access for
          // packages.
          return (T) ApiModule_ProvideKreatorPackagesApiFactory.provideKreatorPackagesApi(singletonCImpl.konsoleApiService(), singletonCImpl.providePrefsSourceApiProvider.get(), singletonCImpl.provideKreatorPackageDaoProvider.get(), singletonCImpl.providePackageAssetDaoProvider.get());

          case 4: // retrofit2.Retrofit 
          // The main Retrofit is assembled from two separately cached parts: the HTTP client
          // builder (id 5) and the Retrofit.Builder (id 6).
          return (T) ApiModule_ProvideRetrofit$api_productionReleaseFactory.provideRetrofit$api_productionRelease(singletonCImpl.provideHttpBuilderProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get());

          case 5: // okhttp3.OkHttpClient.Builder 
          return (T) ApiModule_ProvideHttpBuilderFactory.provideHttpBuilder();

          case 6: // retrofit2.Retrofit.Builder 
          // The main base URL is applied here. provideBaseUrl() is called inside this case, which
          // runs once because id 6 is cached.
          return (T) ApiModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.provideGsonConverterFactoryProvider.get(), ApiModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 7: // retrofit2.converter.gson.GsonConverterFactory 
          // Uses the cached Gson (id 8), so both Retrofit instances, the preference source API and
          // the Room source API share one Gson.
          return (T) ApiModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.provideGsonProvider.get());

          case 8: // com.google.gson.Gson 
          return (T) ApiModule_ProvideGsonFactory.provideGson();

          case 9: // org.lansaza.data.api.konsole.local.PreferencesSourceApi 
          // Combines SharedPreferences (id 10) with Gson (id 8).
          return (T) ApiModule_ProvidePrefsSourceApiFactory.providePrefsSourceApi(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 10: // android.content.SharedPreferences 
          // SharedPreferences need the application context, which comes from the required
          // ApplicationContextModule set on the Builder.
          return (T) ApiModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // org.lansaza.api.data.konsole.db.dao.KreatorPackageDao 
          return (T) RoomModule_ProvideKreatorPackageDaoFactory.provideKreatorPackageDao(singletonCImpl.provideRoomProvider.get());

          case 12: // org.lansaza.api.data.konsole.db.KustomDB 
          // Database built from the application context and cached, so ids 11, 13 and 17 all draw
          // their DAOs from this single KustomDB.
          return (T) RoomModule_ProvideRoomFactory.provideRoom(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // org.lansaza.api.data.konsole.db.dao.PackageAssetDao 
          return (T) RoomModule_ProvidePackageAssetDaoFactory.providePackageAssetDao(singletonCImpl.provideRoomProvider.get());

          case 14: // org.lansaza.domain.db.konsole.SaveAssetUploadStatus 
          return (T) DomainModule_ProvideSaveAssetUploadStatusFactory.provideSaveAssetUploadStatus(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 15: // org.lansaza.domain.api.konsole.local.RoomRepositoryApi 
          // Wraps the Room source API (id 16), which takes Gson and all three DAOs.
          return (T) DataModule_ProvideRoomRepositoryFactory.provideRoomRepository(singletonCImpl.dataModule, singletonCImpl.provideRoomSourceApiProvider.get());

          case 16: // org.lansaza.data.api.konsole.local.RoomSourceApi 
          return (T) RoomModule_ProvideRoomSourceApiFactory.provideRoomSourceApi(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideKreatorPackageDaoProvider.get(), singletonCImpl.providePackageAssetDaoProvider.get(), singletonCImpl.provideAssetUploadStatusDaoProvider.get());

          case 17: // org.lansaza.api.data.konsole.db.dao.AssetUploadStatusDao 
          // The asset-status DAO comes from the same cached database as the package DAOs.
          return (T) RoomModule_ProvideAssetUploadStatusDaoFactory.provideAssetUploadStatusDao(singletonCImpl.provideRoomProvider.get());

          case 18: // org.lansaza.domain.db.konsole.DeleteAssetUploadStatus 
          return (T) DomainModule_ProvideDeleteAssetUploadStatusFactory.provideDeleteAssetUploadStatus(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 19: // org.lansaza.domain.db.konsole.UpdateAssetUploadStatus 
          // Status save, delete and update (ids 14, 18 and 19) all use the one Room repository, so
          // the workers and KKPackAssetsViewModel operate on the same status store.
          return (T) DomainModule_ProvideUpdateAssetUploadStatusFactory.provideUpdateAssetUploadStatus(singletonCImpl.domainModule, singletonCImpl.provideRoomRepositoryProvider.get());

          case 20: // org.lansaza.domain.prefs.SavePackageLastUpdate 
          return (T) DomainModule_ProvideSaveLastPackageUpdateFactory.provideSaveLastPackageUpdate(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 21: // org.lansaza.domain.api.konsole.local.PrefsRepositoryApi 
          // Wraps the preference source API (id 9), the same cached instance handed directly to
          // KKAccountViewModel and OnBoardingScreenViewModel.
          return (T) DataModule_ProvidePrefRepositoryFactory.providePrefRepository(singletonCImpl.dataModule, singletonCImpl.providePrefsSourceApiProvider.get());

          case 22: // org.lansaza.konsole.worker.UploadWallpAssetsWork_AssistedFactory 
          // Same shape as case 0 but for UploadWallpAssetsWork. Only the first use case differs
          // (CreateWallpaperAsset, id 23); the status and last-update use cases are the same
          // cached instances UploadAssetWork receives.
          return (T) new UploadWallpAssetsWork_AssistedFactory() {
            @Override
            public UploadWallpAssetsWork create(Context appContext, WorkerParameters params) {
              return new UploadWallpAssetsWork(appContext, params, singletonCImpl.provideCreateWallpaperAssetProvider.get(), singletonCImpl.provideSaveAssetUploadStatusProvider.get(), singletonCImpl.provideDeleteAssetUploadStatusProvider.get(), singletonCImpl.provideUpdateAssetUploadStatusProvider.get(), singletonCImpl.provideSaveLastPackageUpdateProvider.get());
            }
          };

          case 23: // org.lansaza.domain.packages.CreateWallpaperAsset 
          return (T) DomainModule_ProvideCreateWallpaperAssetFactory.provideCreateWallpaperAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 24: // org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel 
          // Built through ViewModelsModule with no SavedStateHandle, unlike the ViewModels in
          // ViewModelCImpl. It gets the preference source API directly alongside use cases that
          // sit on the preference repository.
          return (T) ViewModelsModule_ProvideKKAccountViewModelFactory.provideKKAccountViewModel(singletonCImpl.viewModelsModule, singletonCImpl.provideGetPrefUserInfoProvider.get(), singletonCImpl.provideClearAccessTokenProvider.get(), singletonCImpl.provideClearRefreshTokenProvider.get(), singletonCImpl.provideClearUserInfoProvider.get(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 25: // org.lansaza.domain.prefs.GetPrefUserInfo 
          // Cases 25 through 28 take the one preference repository, so reading user info and
          // clearing tokens and user info act on the same preferences.
          return (T) DomainModule_ProvideGetPrefUserInfoFactory.provideGetPrefUserInfo(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 26: // org.lansaza.domain.prefs.ClearAccessToken 
          return (T) DomainModule_ProvideClearAccessTokenFactory.provideClearAccessToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 27: // org.lansaza.domain.prefs.ClearRefreshToken 
          return (T) DomainModule_ProvideClearRefreshTokenFactory.provideClearRefreshToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 28: // org.lansaza.domain.prefs.ClearUserInfo 
          return (T) DomainModule_ProvideClearUserInfoFactory.provideClearUserInfo(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 29: // org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel 
          // GetPrefUserInfo and SavePrefUserInfo use the preference repository. UpdateUserInfo,
          // UploadUserCover and UploadUserPicture use the user-info repository (id 31).
          return (T) ViewModelsModule_ProvideKKEditProfileViewModelFactory.provideKKEditProfileViewModel(singletonCImpl.viewModelsModule, singletonCImpl.provideGetPrefUserInfoProvider.get(), singletonCImpl.provideUpdateUserInfoProvider.get(), singletonCImpl.provideSavePrefUserInfoProvider.get(), singletonCImpl.provideUploadUserCoverProvider.get(), singletonCImpl.provideUploadUserPictureProvider.get());

          case 30: // org.lansaza.domain.userInfo.konsole.UpdateUserInfo 
          return (T) DomainModule_ProvideUpdateUserInfoFactory.provideUpdateUserInfo(singletonCImpl.domainModule, singletonCImpl.provideUserInfoRepositoryProvider.get());

          case 31: // org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi 
          return (T) DataModule_ProvideUserInfoRepositoryFactory.provideUserInfoRepository(singletonCImpl.dataModule, singletonCImpl.provideUserInfoApiProvider.get());

          case 32: // org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi 
          // Only konsoleApiService() and the preference source API are needed; the Retrofit behind
          // the service is the cached main instance.
          return (T) ApiModule_ProvideUserInfoApiFactory.provideUserInfoApi(singletonCImpl.konsoleApiService(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 33: // org.lansaza.domain.prefs.SavePrefUserInfo 
          return (T) DomainModule_ProvideSavePrefUserInfoFactory.provideSavePrefUserInfo(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 34: // org.lansaza.domain.userInfo.konsole.UploadUserCover 
          return (T) DomainModule_ProvideUploadUserCoverFactory.provideUploadUserCover(singletonCImpl.domainModule, singletonCImpl.provideUserInfoRepositoryProvider.get());

          case 35: // org.lansaza.domain.userInfo.konsole.UploadUserPicture 
          return (T) DomainModule_ProvideUploadUserPictureFactory.provideUploadUserPicture(singletonCImpl.domainModule, singletonCImpl.provideUserInfoRepositoryProvider.get());

          case 36: // org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel 
          // GetKreatorPackages and CreatePack share the packages repository (id 2) with the
          // package use cases built in ViewModelCImpl.
          return (T) ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory.provideKustomKonsolKHomeViewModel(singletonCImpl.viewModelsModule, singletonCImpl.provideGetKreatorPackagesProvider.get(), singletonCImpl.provideCreatePackProvider.get(), singletonCImpl.provideGetPrefUserInfoProvider.get());

          case 37: // org.lansaza.domain.packages.GetKreatorPackages 
          return (T) DomainModule_ProvideGetKreatorPackagesFactory.provideGetKreatorPackages(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 38: // org.lansaza.domain.auth.konsole.CreatePack 
          return (T) DomainModule_ProvideCreatePackFactory.provideCreatePack(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 39: // org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel 
          // Receives the application context, three auth use cases on the auth repository, token
          // and user-info use cases on the preference repository, and the preference source API
          // itself.
          return (T) ViewModelsModule_ProvideOnboardingViewModelFactory.provideOnboardingViewModel(singletonCImpl.viewModelsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoginUserWithGoogleProvider.get(), singletonCImpl.provideGetUserInfoProvider.get(), singletonCImpl.provideEnsureKreatorRoleProvider.get(), singletonCImpl.provideSaveAccessTokenProvider.get(), singletonCImpl.provideGetAccessTokenProvider.get(), singletonCImpl.provideSaveRefreshTokenProvider.get(), singletonCImpl.provideSavePrefUserInfoProvider.get(), singletonCImpl.provideGetPrefUserInfoProvider.get(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 40: // org.lansaza.domain.auth.konsole.LoginUserWithGoogle 
          return (T) DomainModule_ProvideLoginUserWithGoogleFactory.provideLoginUserWithGoogle(singletonCImpl.domainModule, singletonCImpl.provideAuthRepositoryProvider.get());

          case 41: // org.lansaza.domain.api.konsole.AuthRepositoryApi 
          return (T) DataModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.dataModule, singletonCImpl.provideAuthSourceApiProvider.get());

          case 42: // org.lansaza.data.api.konsole.AuthSourceApi 
          // The only call to kustomAuthService(), so the auth Retrofit is first built when the
          // auth source API is first requested.
          return (T) ApiModule_ProvideAuthSourceApiFactory.provideAuthSourceApi(singletonCImpl.kustomAuthService(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 43: // retrofit2.Retrofit 
          // Shares the HTTP builder (id 5) and converter factory (id 7) with the main Retrofit,
          // but receives its own base URL from provideAuthBaseUrl().
          return (T) ApiModule_ProvideAuthRetrofit$api_productionReleaseFactory.provideAuthRetrofit$api_productionRelease(singletonCImpl.provideHttpBuilderProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get(), ApiModule_ProvideAuthBaseUrlFactory.provideAuthBaseUrl());

          case 44: // org.lansaza.domain.auth.konsole.GetUserInfo 
          // Cases 44 and 45 reuse repository 41, the same instance LoginUserWithGoogle uses.
          return (T) DomainModule_ProvideGetUserInfoFactory.provideGetUserInfo(singletonCImpl.domainModule, singletonCImpl.provideAuthRepositoryProvider.get());

          case 45: // org.lansaza.domain.auth.konsole.EnsureKreatorRole 
          return (T) DomainModule_ProvideEnsureKreatorRoleFactory.provideEnsureKreatorRole(singletonCImpl.domainModule, singletonCImpl.provideAuthRepositoryProvider.get());

          case 46: // org.lansaza.domain.prefs.SaveAccessToken 
          // Token save and get use cases all work through the one cached preference repository (id
          // 21).
          return (T) DomainModule_ProvideSaveAccessTokenFactory.provideSaveAccessToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 47: // org.lansaza.domain.prefs.GetAccessToken 
          return (T) DomainModule_ProvideGetAccessTokenFactory.provideGetAccessToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 48: // org.lansaza.domain.prefs.SaveRefreshToken 
          return (T) DomainModule_ProvideSaveRefreshTokenFactory.provideSaveRefreshToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          // Reached only for an id that initialize or initialize2 never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
