/*
 * Implements the UploadAssetWork assisted factory by delegating to UploadAssetWork_Factory. The
 * caller supplies the run-time Context and WorkerParameters, and the delegate's providers supply
 * the other dependencies.
 */
package org.lansaza.konsole.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadAssetWork_AssistedFactory_Impl implements UploadAssetWork_AssistedFactory {
  private final UploadAssetWork_Factory delegateFactory;

  UploadAssetWork_AssistedFactory_Impl(UploadAssetWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadAssetWork create(Context context, WorkerParameters parameters) {
    // Passes both run-time arguments through unchanged; the delegate resolves its five providers
    // on every call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UploadAssetWork_AssistedFactory> create(
      UploadAssetWork_Factory delegateFactory) {
    // Wraps one new implementation in an InstanceFactory, so every get on the returned provider
    // yields that same object.
    return InstanceFactory.create(new UploadAssetWork_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UploadAssetWork_AssistedFactory> createFactoryProvider(
      UploadAssetWork_Factory delegateFactory) {
    // Does the same as create, but returns Dagger's internal Provider type for callers that need
    // that interface.
    return InstanceFactory.create(new UploadAssetWork_AssistedFactory_Impl(delegateFactory));
  }
}
