/*
 * Declares a suspending operation that removes the bookmark on one package by id.
 */
package org.lansaza.domain.db.gallery

interface GLRUnbookmarkPackage {
    suspend fun execute(packageId: String)
}
