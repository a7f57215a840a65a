/*
 * Contract for storing a worker UUID against a package id, the same key that GetWallpaperWorkerId
 * reads by.
 */
package org.lansaza.domain.prefs

import java.util.UUID

interface SaveWallpaperWorkerId {
    fun execute(wId: UUID, packageId: String)
}
