/*
 * Loads one package's detail model by forwarding the id to the repository; the injector builds
 * this class through its @Inject constructor.
 */
package org.lansaza.domain.packages.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.gallery.KreatorPackageDetailDomainModel

/**
 * Get details for a specific package - Implementation.
 */
internal class GLRGetPackageDetailImpl @Inject constructor(
    private val glrPackagesRepositoryApi: GLRPackagesRepositoryApi,
) : GLRGetPackageDetail {
    override suspend fun execute(packageId: String): Flow<KreatorPackageDetailDomainModel> {
        // The returned flow is the repository's own, with no caching or transformation added.
        return glrPackagesRepositoryApi.getPackageDetail(packageId)
    }
}
