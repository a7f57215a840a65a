/*
 * Assisted factory through which Hilt's worker factory builds UploadWallpAssetsWork from its
 * context and parameters.
 */
package org.lansaza.konsole.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadWallpAssetsWork_AssistedFactory extends WorkerAssistedFactory<UploadWallpAssetsWork> {
}
