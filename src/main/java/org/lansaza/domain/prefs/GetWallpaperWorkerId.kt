/*
 * Contract for a lookup that takes a package id and returns a nullable worker UUID.
 */
package org.lansaza.domain.prefs

import java.util.UUID

interface GetWallpaperWorkerId {
    fun execute(packageId: String): UUID?
}
