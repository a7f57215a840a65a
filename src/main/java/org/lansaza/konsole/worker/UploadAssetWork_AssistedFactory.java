/*
 * Declares the assisted factory type that Hilt's worker support uses to build UploadAssetWork from
 * a Context and WorkerParameters given at run time.
 */
package org.lansaza.konsole.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadAssetWork_AssistedFactory extends WorkerAssistedFactory<UploadAssetWork> {
}
