/*
 * Builds KKPackDetailsViewModel objects for dependency injection. The factory keeps ten providers,
 * one per constructor argument. Each get() call resolves all of them and passes the values to
 * newInstance, which invokes the constructor. create() only stores the providers, so no dependency
 * is looked up before the first get(). The parameter order in get(), create(), newInstance and the
 * view model constructor must stay aligned. The two String-free paths differ only in whether
 * providers are involved.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.db.konsole.GetDBPackageDetail;
import org.lansaza.domain.keystore.GetKeystores;
import org.lansaza.domain.keystore.UploadKeystore;
import org.lansaza.domain.packages.GetPackageDetails;
import org.lansaza.domain.packages.UpdatePackageInfo;
import org.lansaza.domain.packages.UploadPackBanner;
import org.lansaza.domain.packages.UploadPackIcon;
import org.lansaza.domain.prefs.SavePackageLastUpdate;

public final class KKPackDetailsViewModel_Factory implements Factory<KKPackDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Matched by type alone in this class. Which string it returns is decided by the binding that
   * supplied this provider, not by anything here.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<UpdatePackageInfo> updatePackageInfoProvider;

  private final Provider<UploadPackIcon> uploadPackIconProvider;

  private final Provider<UploadPackBanner> uploadPackBannerProvider;

  private final Provider<GetPackageDetails> getPackageDetailsProvider;

  private final Provider<GetDBPackageDetail> getDBPackageDetailProvider;

  private final Provider<GetKeystores> getKeystoresProvider;

  private final Provider<UploadKeystore> uploadKeystoreProvider;

  private final Provider<SavePackageLastUpdate> savePackageLastUpdateProvider;

  /**
   * Private, so instances come only from create(). It just assigns the ten providers and resolves
   * none of them.
   */
  private KKPackDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<String> baseUrlProvider, Provider<UpdatePackageInfo> updatePackageInfoProvider,
      Provider<UploadPackIcon> uploadPackIconProvider,
      Provider<UploadPackBanner> uploadPackBannerProvider,
      Provider<GetPackageDetails> getPackageDetailsProvider,
      Provider<GetDBPackageDetail> getDBPackageDetailProvider,
      Provider<GetKeystores> getKeystoresProvider, Provider<UploadKeystore> uploadKeystoreProvider,
      Provider<SavePackageLastUpdate> savePackageLastUpdateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.updatePackageInfoProvider = updatePackageInfoProvider;
    this.uploadPackIconProvider = uploadPackIconProvider;
    this.uploadPackBannerProvider = uploadPackBannerProvider;
    this.getPackageDetailsProvider = getPackageDetailsProvider;
    this.getDBPackageDetailProvider = getDBPackageDetailProvider;
    this.getKeystoresProvider = getKeystoresProvider;
    this.uploadKeystoreProvider = uploadKeystoreProvider;
    this.savePackageLastUpdateProvider = savePackageLastUpdateProvider;
  }

  @Override
  public KKPackDetailsViewModel get() {
    // Queries all ten providers left to right on every call. Unscoped dependencies are therefore
    // new for each view model, while scoped ones are shared. An exception from any provider stops
    // construction before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), baseUrlProvider.get(), updatePackageInfoProvider.get(), uploadPackIconProvider.get(), uploadPackBannerProvider.get(), getPackageDetailsProvider.get(), getDBPackageDetailProvider.get(), getKeystoresProvider.get(), uploadKeystoreProvider.get(), savePackageLastUpdateProvider.get());
  }

  /**
   * Returns a fresh factory each call and keeps no reference to earlier ones. Arguments are passed
   * through in the same order the private constructor expects.
   */
  public static KKPackDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<String> baseUrlProvider,
      Provider<UpdatePackageInfo> updatePackageInfoProvider,
      Provider<UploadPackIcon> uploadPackIconProvider,
      Provider<UploadPackBanner> uploadPackBannerProvider,
      Provider<GetPackageDetails> getPackageDetailsProvider,
      Provider<GetDBPackageDetail> getDBPackageDetailProvider,
      Provider<GetKeystores> getKeystoresProvider, Provider<UploadKeystore> uploadKeystoreProvider,
      Provider<SavePackageLastUpdate> savePackageLastUpdateProvider) {
    return new KKPackDetailsViewModel_Factory(savedStateHandleProvider, baseUrlProvider, updatePackageInfoProvider, uploadPackIconProvider, uploadPackBannerProvider, getPackageDetailsProvider, getDBPackageDetailProvider, getKeystoresProvider, uploadKeystoreProvider, savePackageLastUpdateProvider);
  }

  /**
   * Direct construction path used by get(). It also lets code that already holds all ten
   * dependencies, including the base URL string, build the view model without providers.
   */
  public static KKPackDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      String baseUrl, UpdatePackageInfo updatePackageInfo, UploadPackIcon uploadPackIcon,
      UploadPackBanner uploadPackBanner, GetPackageDetails getPackageDetails,
      GetDBPackageDetail getDBPackageDetail, GetKeystores getKeystores,
      UploadKeystore uploadKeystore, SavePackageLastUpdate savePackageLastUpdate) {
    return new KKPackDetailsViewModel(savedStateHandle, baseUrl, updatePackageInfo, uploadPackIcon, uploadPackBanner, getPackageDetails, getDBPackageDetail, getKeystores, uploadKeystore, savePackageLastUpdate);
  }
}
