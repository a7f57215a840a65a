/*
 * Declares a suspending use case that bookmarks a package by id and returns nothing.
 */
package org.lansaza.domain.db.gallery

interface GLRBookmarkPackage {
    suspend fun execute(packageId: String)
}
