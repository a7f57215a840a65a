/*
 * Registers the UploadAssetWork assisted factory in a string-keyed map of worker factories, under
 * the worker's fully qualified class name.
 */
package org.lansaza.konsole.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UploadAssetWork_HiltModule {
  /**
   * The key must equal the worker's class name, because that name is the lookup key that reaches
   * this factory.
   */
  @Binds
  @IntoMap
  @StringKey("org.lansaza.konsole.worker.UploadAssetWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadAssetWork_AssistedFactory factory);
}
