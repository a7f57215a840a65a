/*
 * Implements the UploadWallpAssetsWork assisted factory by delegating to
 * UploadWallpAssetsWork_Factory. The caller supplies the run-time Context and WorkerParameters,
 * and the delegate's providers supply the wallpaper and upload-status dependencies.
 */
package org.lansaza.konsole.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadWallpAssetsWork_AssistedFactory_Impl implements UploadWallpAssetsWork_AssistedFactory {
  private final UploadWallpAssetsWork_Factory delegateFactory;

  UploadWallpAssetsWork_AssistedFactory_Impl(UploadWallpAssetsWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadWallpAssetsWork create(Context context, WorkerParameters parameters) {
    // Passes both run-time arguments through unchanged; the delegate resolves its five providers
    // on every call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UploadWallpAssetsWork_AssistedFactory> create(
      UploadWallpAssetsWork_Factory delegateFactory) {
    // Wraps one new implementation in an InstanceFactory, so every get on the returned provider
    // yields that same object.
    return InstanceFactory.create(new UploadWallpAssetsWork_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UploadWallpAssetsWork_AssistedFactory> createFactoryProvider(
      UploadWallpAssetsWork_Factory delegateFactory) {
    // Does the same as create, but returns Dagger's internal Provider type for callers that need
    // that interface.
    return InstanceFactory.create(new UploadWallpAssetsWork_AssistedFactory_Impl(delegateFactory));
  }
}
