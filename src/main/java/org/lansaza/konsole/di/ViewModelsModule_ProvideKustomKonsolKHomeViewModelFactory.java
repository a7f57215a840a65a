/*
 * Hands Dagger a KustomKonsoleViewModel built by
 * ViewModelsModule.provideKustomKonsolKHomeViewModel from a GetKreatorPackages, a CreatePack and a
 * GetPrefUserInfo. Each of these is taken from its provider at the moment get() runs. Instances
 * come only from create. The static provide method accepts ready values instead of providers.
 */
package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.auth.konsole.CreatePack;
import org.lansaza.domain.packages.GetKreatorPackages;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel;

public final class ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory implements Factory<KustomKonsoleViewModel> {
  private final ViewModelsModule module;

  private final Provider<GetKreatorPackages> getKreatorPackagesProvider;

  /**
   * Supplies the CreatePack that the module receives as its postCreatePack argument.
   */
  private final Provider<CreatePack> postCreatePackProvider;

  private final Provider<GetPrefUserInfo> prefUserInfoProvider;

  private ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory(ViewModelsModule module,
      Provider<GetKreatorPackages> getKreatorPackagesProvider,
      Provider<CreatePack> postCreatePackProvider,
      Provider<GetPrefUserInfo> prefUserInfoProvider) {
    this.module = module;
    this.getKreatorPackagesProvider = getKreatorPackagesProvider;
    this.postCreatePackProvider = postCreatePackProvider;
    this.prefUserInfoProvider = prefUserInfoProvider;
  }

  @Override
  public KustomKonsoleViewModel get() {
    // Resolves the three providers in argument order on every call, and nothing is stored between
    // calls.
    return provideKustomKonsolKHomeViewModel(module, getKreatorPackagesProvider.get(), postCreatePackProvider.get(), prefUserInfoProvider.get());
  }

  public static ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory create(
      ViewModelsModule module, Provider<GetKreatorPackages> getKreatorPackagesProvider,
      Provider<CreatePack> postCreatePackProvider,
      Provider<GetPrefUserInfo> prefUserInfoProvider) {
    // Keeps the providers unresolved until get() is called.
    return new ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory(module, getKreatorPackagesProvider, postCreatePackProvider, prefUserInfoProvider);
  }

  public static KustomKonsoleViewModel provideKustomKonsolKHomeViewModel(ViewModelsModule instance,
      GetKreatorPackages getKreatorPackages, CreatePack postCreatePack,
      GetPrefUserInfo prefUserInfo) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKustomKonsolKHomeViewModel(getKreatorPackages, postCreatePack, prefUserInfo));
  }
}
