/*
 * Declares a suspending operation that submits an integer rating for one package.
 */
package org.lansaza.domain.db.gallery

interface GLRRatePackage {
    suspend fun execute(packageId: String, rating: Int)
}
