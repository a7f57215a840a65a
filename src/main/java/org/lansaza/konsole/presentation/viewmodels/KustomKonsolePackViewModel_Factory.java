/*
 * Builds KustomKonsolePackViewModel objects for dependency injection. Eight providers are stored,
 * one per constructor argument. Each get() call resolves them all and hands the values to
 * newInstance, which calls the constructor. create() only wraps the providers, so dependencies are
 * looked up per get() and not when the factory is made. The argument order across get(), create(),
 * newInstance and the constructor must stay in step.
 */
package org.lansaza.konsole.presentation.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.packages.DeletePackage;
import org.lansaza.domain.packages.GetApkDownloadUrl;
import org.lansaza.domain.packages.GetPackageDetails;
import org.lansaza.domain.packages.PublishPackage;
import org.lansaza.domain.packages.UnpublishPackage;
import org.lansaza.domain.prefs.GetPackageLastUpdate;

public final class KustomKonsolePackViewModel_Factory implements Factory<KustomKonsolePackViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Which Context this yields is decided by the binding that supplied the provider. Nothing in
   * this factory restricts it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetPackageDetails> getPackageDetailsProvider;

  private final Provider<PublishPackage> publishPackageProvider;

  private final Provider<UnpublishPackage> unpublishPackageProvider;

  private final Provider<DeletePackage> deletePackageProvider;

  private final Provider<GetApkDownloadUrl> getApkDownloadUrlProvider;

  private final Provider<GetPackageLastUpdate> getPackageLastUpdateProvider;

  /**
   * Private, so instances come from create(). It stores the eight providers without calling any of
   * them.
   */
  private KustomKonsolePackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<GetPackageDetails> getPackageDetailsProvider,
      Provider<PublishPackage> publishPackageProvider,
      Provider<UnpublishPackage> unpublishPackageProvider,
      Provider<DeletePackage> deletePackageProvider,
      Provider<GetApkDownloadUrl> getApkDownloadUrlProvider,
      Provider<GetPackageLastUpdate> getPackageLastUpdateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.getPackageDetailsProvider = getPackageDetailsProvider;
    this.publishPackageProvider = publishPackageProvider;
    this.unpublishPackageProvider = unpublishPackageProvider;
    this.deletePackageProvider = deletePackageProvider;
    this.getApkDownloadUrlProvider = getApkDownloadUrlProvider;
    this.getPackageLastUpdateProvider = getPackageLastUpdateProvider;
  }

  @Override
  public KustomKonsolePackViewModel get() {
    // Calls every provider left to right on each request. Unscoped dependencies are recreated per
    // view model. If one provider throws, the remaining ones are skipped and no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), getPackageDetailsProvider.get(), publishPackageProvider.get(), unpublishPackageProvider.get(), deletePackageProvider.get(), getApkDownloadUrlProvider.get(), getPackageLastUpdateProvider.get());
  }

  /**
   * Returns a new factory per call. Nothing is cached or validated here, so an unusable provider
   * only fails later, inside get().
   */
  public static KustomKonsolePackViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<GetPackageDetails> getPackageDetailsProvider,
      Provider<PublishPackage> publishPackageProvider,
      Provider<UnpublishPackage> unpublishPackageProvider,
      Provider<DeletePackage> deletePackageProvider,
      Provider<GetApkDownloadUrl> getApkDownloadUrlProvider,
      Provider<GetPackageLastUpdate> getPackageLastUpdateProvider) {
    return new KustomKonsolePackViewModel_Factory(savedStateHandleProvider, contextProvider, getPackageDetailsProvider, publishPackageProvider, unpublishPackageProvider, deletePackageProvider, getApkDownloadUrlProvider, getPackageLastUpdateProvider);
  }

  /**
   * Direct construction used by get(). Code that already holds the Context and the seven other
   * dependencies can also build the view model through it without providers.
   */
  public static KustomKonsolePackViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, GetPackageDetails getPackageDetails, PublishPackage publishPackage,
      UnpublishPackage unpublishPackage, DeletePackage deletePackage,
      GetApkDownloadUrl getApkDownloadUrl, GetPackageLastUpdate getPackageLastUpdate) {
    return new KustomKonsolePackViewModel(savedStateHandle, context, getPackageDetails, publishPackage, unpublishPackage, deletePackage, getApkDownloadUrl, getPackageLastUpdate);
  }
}
