/*
 * Saves a wallpaper worker UUID keyed by package id through PrefsRepositoryApi, the counterpart of
 * GetWallpaperWorkerIdImpl's lookup.
 */
package org.lansaza.domain.prefs

import java.util.UUID
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class SaveWallpaperWorkerIdImpl (private val preferenceRepositoryApi: PrefsRepositoryApi) : SaveWallpaperWorkerId {
    override fun execute(wId: UUID, packageId: String) = preferenceRepositoryApi.saveWallpaperWorkerId(wId, packageId)
}
