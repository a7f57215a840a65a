/*
 * Builds KustomKonsoleViewModel objects for the Dagger graph from three providers: a
 * package-listing use case, a pack-creation use case and a stored-user-info use case. create
 * stores the providers. Each get call resolves all three and passes them to newInstance, which
 * calls the view model constructor directly. Code that already holds the three dependencies can
 * call newInstance without any providers.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.auth.konsole.CreatePack;
import org.lansaza.domain.packages.GetKreatorPackages;
import org.lansaza.domain.prefs.GetPrefUserInfo;

public final class KustomKonsoleViewModel_Factory implements Factory<KustomKonsoleViewModel> {
  private final Provider<GetKreatorPackages> getKreatorPackageProvider;

  private final Provider<CreatePack> postCreatePackProvider;

  private final Provider<GetPrefUserInfo> prefUserInfoProvider;

  /**
   * Private, so instances come only from create; the providers are stored without being resolved.
   */
  private KustomKonsoleViewModel_Factory(
      Provider<GetKreatorPackages> getKreatorPackageProvider,
      Provider<CreatePack> postCreatePackProvider,
      Provider<GetPrefUserInfo> prefUserInfoProvider) {
    this.getKreatorPackageProvider = getKreatorPackageProvider;
    this.postCreatePackProvider = postCreatePackProvider;
    this.prefUserInfoProvider = prefUserInfoProvider;
  }

  @Override
  public KustomKonsoleViewModel get() {
    // Each call resolves every provider in constructor order. Whether a use case is shared or new
    // depends on how its provider is scoped, not on this factory.
    return newInstance(getKreatorPackageProvider.get(), postCreatePackProvider.get(), prefUserInfoProvider.get());
  }

  public static KustomKonsoleViewModel_Factory create(
      Provider<GetKreatorPackages> getKreatorPackageProvider,
      Provider<CreatePack> postCreatePackProvider,
      Provider<GetPrefUserInfo> prefUserInfoProvider) {
    return new KustomKonsoleViewModel_Factory(getKreatorPackageProvider, postCreatePackProvider, prefUserInfoProvider);
  }

  public static KustomKonsoleViewModel newInstance(GetKreatorPackages getKreatorPackageUseCase,
      CreatePack postCreatePackUseCase, GetPrefUserInfo prefUserInfo) {
    // Arguments must follow the view model constructor's order: packages use case, pack creation,
    // then stored user info.
    return new KustomKonsoleViewModel(getKreatorPackageUseCase, postCreatePackUseCase, prefUserInfo);
  }
}
