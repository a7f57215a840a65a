/*
 * Removes a package bookmark by delegating directly to GLRPackagesRepositoryApi.unBookmarkPackage,
 * returning that call's result without logging or checks.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi

class GLRUnbookmarkPackageImpl @Inject constructor(private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi) :
    GLRUnbookmarkPackage {

    override suspend fun execute(packageId: String) = glrPackagesRepositoryApi.unBookmarkPackage(packageId)
}
