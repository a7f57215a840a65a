/*
 * Declares a suspending operation that stores package assets given as one String.
 */
package org.lansaza.domain.db.konsole

interface StorePackageAssets {
    suspend fun execute(assets: String)
}
