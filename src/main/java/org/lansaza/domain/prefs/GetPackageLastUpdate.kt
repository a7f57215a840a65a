/*
 * Contract for a suspending lookup keyed by package id that returns a nullable String.
 */
package org.lansaza.domain.prefs

interface GetPackageLastUpdate {
    suspend fun execute(packageId: String): String?
}
