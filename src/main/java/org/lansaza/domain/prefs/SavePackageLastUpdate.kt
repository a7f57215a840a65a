/*
 * Contract for a suspending call that takes only a package id; UploadAssetWork calls it once an
 * upload succeeds.
 */
package org.lansaza.domain.prefs

interface SavePackageLastUpdate {
    suspend fun execute(packageId: String)
}
