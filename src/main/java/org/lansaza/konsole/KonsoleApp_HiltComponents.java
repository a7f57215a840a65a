/*
 * Declares the app's dependency-injection graph as one root component and seven subcomponents,
 * each with its own Builder, plus seven builder modules that link them. A component can create a
 * child only by installing that child's builder module. This gives SingletonC the children
 * ActivityRetainedC and ServiceC, ActivityRetainedC the children ActivityC and ViewModelC,
 * ActivityC the children FragmentC and ViewC, and FragmentC the child ViewWithFragmentC. Each
 * builder module binds Hilt's generic builder type to the local Builder. The builder entry points
 * that each parent implements are how Hilt's managers fetch those builders. A child sees every
 * binding installed in its ancestors.
 */
package org.lansaza.konsole;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import org.lansaza.api.di.ApiModule;
import org.lansaza.api.di.GalleryRoomModule;
import org.lansaza.api.di.RoomModule;
import org.lansaza.data.di.DataModule;
import org.lansaza.domain.di.DomainModule;
import org.lansaza.domain.di.GLRDomainModule;
import org.lansaza.konsole.di.ViewModelsModule;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel_HiltModules;
import org.lansaza.konsole.worker.UploadAssetWork_HiltModule;
import org.lansaza.konsole.worker.UploadWallpAssetsWork_HiltModule;

/**
 * The Hilt components of the app. They form a hierarchy through the {@link Subcomponent}
 * declared on each component below.
 */
public final class KonsoleApp_HiltComponents {
  /**
   * Only a namespace for the nested types, so the private constructor keeps it from being
   * instantiated.
   */
  private KonsoleApp_HiltComponents() {
  }

  /**
   * Leaf created from ActivityRetainedC through ViewModelCBuilderModule. It holds each view
   * model's BindsModule, and the paired KeyModule sits in ActivityRetainedC, so adding a view
   * model means listing it in both places.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KKAccountViewModel_HiltModules.BindsModule.class,
          KKEditAssetViewModel_HiltModules.BindsModule.class,
          KKEditDevPageViewModel_HiltModules.BindsModule.class,
          KKEditKeystoreViewModel_HiltModules.BindsModule.class,
          KKPackAssetsViewModel_HiltModules.BindsModule.class,
          KKPackDetailsViewModel_HiltModules.BindsModule.class,
          KKSearchViewModel_HiltModules.BindsModule.class,
          KustomKonsolePackViewModel_HiltModules.BindsModule.class,
          KustomKonsoleViewModel_HiltModules.BindsModule.class,
          OnBoardingScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger generates the implementation, and ViewModelCBuilderModule exposes it as
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Deepest leaf, reachable only from FragmentC. It installs no modules and uses only what its
   * ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Its one module makes ViewWithFragmentC its subcomponent, and the builder
   * entry point it implements is how Hilt obtains that builder from a fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Exposed as FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. It installs the builder modules for FragmentC and ViewC, so both
   * can exist only beneath an activity component. Implementing KonsoleActivity_GeneratedInjector
   * makes this the component that injects KonsoleActivity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, KonsoleActivity_GeneratedInjector {
    // Exposed as ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, sibling to FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of both ActivityC and ViewModelC, so a binding here is shared
   * by an activity component and the view-model components beside it. It carries the KeyModule of
   * all ten view models, alongside the saved-state and lifecycle modules.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          KKAccountViewModel_HiltModules.KeyModule.class,
          KKEditAssetViewModel_HiltModules.KeyModule.class,
          KKEditDevPageViewModel_HiltModules.KeyModule.class,
          KKEditKeystoreViewModel_HiltModules.KeyModule.class,
          KKPackAssetsViewModel_HiltModules.KeyModule.class,
          KKPackDetailsViewModel_HiltModules.KeyModule.class,
          KKSearchViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          KustomKonsolePackViewModel_HiltModules.KeyModule.class,
          KustomKonsoleViewModel_HiltModules.KeyModule.class,
          OnBoardingScreenViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Exposed as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, sibling to ActivityRetainedC, with no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          DomainModule.class,
          GLRDomainModule.class,
          ApiModule.class,
          GalleryRoomModule.class,
          RoomModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          UploadAssetWork_HiltModule.class,
          UploadWallpAssetsWork_HiltModule.class,
          ViewModelsModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements KonsoleApp_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * A component that installs this module gains ViewModelC as a subcomponent; ActivityRetainedC is
   * the one that installs it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets any request for Hilt's generic ViewModelComponentBuilder receive this graph's
     * ViewModelC.Builder instead.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only by FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Same pattern as the other builder bindings, here for the view-with-fragment level.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its subcomponent.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which is why activity components hang below the retained
   * level.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC beside FragmentCBuilderModule.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by the root SingletonC, so each ActivityRetainedC is created from the singleton
   * graph.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed by SingletonC, making ServiceC the root's second direct child.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Hilt's service manager asks for ServiceComponentBuilder and receives ServiceC.Builder
     * through this binding.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
