/*
 * Builds KKEditKeystoreViewModel instances from four keystore use case providers: list, upload,
 * delete and download URL. create stores the providers in a new factory. Each get call reads all
 * four and passes them to newInstance, which calls the view model constructor directly.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.keystore.DeleteKeystore;
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl;
import org.lansaza.domain.keystore.GetKeystores;
import org.lansaza.domain.keystore.UploadKeystore;

public final class KKEditKeystoreViewModel_Factory implements Factory<KKEditKeystoreViewModel> {
  /**
   * The providers are fixed once the factory is built and are read again on every get call.
   * Whether view models share a use case object depends on each provider.
   */
  private final Provider<GetKeystores> getKeystoresProvider;

  private final Provider<UploadKeystore> uploadKeystoreProvider;

  private final Provider<DeleteKeystore> deleteKeystoreProvider;

  private final Provider<GetKeystoreDownloadUrl> getKeystoreDownloadUrlProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private KKEditKeystoreViewModel_Factory(Provider<GetKeystores> getKeystoresProvider,
      Provider<UploadKeystore> uploadKeystoreProvider,
      Provider<DeleteKeystore> deleteKeystoreProvider,
      Provider<GetKeystoreDownloadUrl> getKeystoreDownloadUrlProvider) {
    this.getKeystoresProvider = getKeystoresProvider;
    this.uploadKeystoreProvider = uploadKeystoreProvider;
    this.deleteKeystoreProvider = deleteKeystoreProvider;
    this.getKeystoreDownloadUrlProvider = getKeystoreDownloadUrlProvider;
  }

  @Override
  public KKEditKeystoreViewModel get() {
    // Nothing is cached, so each get call produces a separate KKEditKeystoreViewModel.
    return newInstance(getKeystoresProvider.get(), uploadKeystoreProvider.get(), deleteKeystoreProvider.get(), getKeystoreDownloadUrlProvider.get());
  }

  public static KKEditKeystoreViewModel_Factory create(
      Provider<GetKeystores> getKeystoresProvider,
      Provider<UploadKeystore> uploadKeystoreProvider,
      Provider<DeleteKeystore> deleteKeystoreProvider,
      Provider<GetKeystoreDownloadUrl> getKeystoreDownloadUrlProvider) {
    return new KKEditKeystoreViewModel_Factory(getKeystoresProvider, uploadKeystoreProvider, deleteKeystoreProvider, getKeystoreDownloadUrlProvider);
  }

  /**
   * The arguments pass straight to the constructor unchecked, in list, upload, delete and download
   * URL order.
   */
  public static KKEditKeystoreViewModel newInstance(GetKeystores getKeystores,
      UploadKeystore uploadKeystore, DeleteKeystore deleteKeystore,
      GetKeystoreDownloadUrl getKeystoreDownloadUrl) {
    return new KKEditKeystoreViewModel(getKeystores, uploadKeystore, deleteKeystore, getKeystoreDownloadUrl);
  }
}
