/*
 * Returns the wallpaper worker UUID stored for a package id, or null, straight from
 * PrefsRepositoryApi.
 */
package org.lansaza.domain.prefs

import java.util.UUID
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi

class GetWallpaperWorkerIdImpl (private val prefsRepositoryApi: PrefsRepositoryApi): GetWallpaperWorkerId {
    override fun execute(packageId: String): UUID? = prefsRepositoryApi.getWallpaperWorkerId(packageId)
}
