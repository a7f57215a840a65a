/*
 * Implements GLRBookmarkPackage by handing the package id to the gallery packages repository.
 * Because no result is returned, callers get no confirmation here.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi

class GLRBookmarkPackageImpl @Inject constructor(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRBookmarkPackage {
    override suspend fun execute(packageId: String) {
        glrPackagesRepositoryApi.bookmarkPackage(packageId)
    }
}
