/*
 * Submits a package rating by forwarding the id and rating unchanged to
 * GLRPackagesRepositoryApi.ratePackage, with no check on the rating's value here.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi

class GLRRatePackageImpl @Inject constructor(private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi) :
    GLRRatePackage {

    override suspend fun execute(packageId: String, rating: Int) = glrPackagesRepositoryApi.ratePackage(
        packageId,
        rating
    )
}
