/*
 * Implements the gallery packages repository by delegating each call to the source API: read
 * methods return that API's flow wrapped in a mapping flow that converts repository models to
 * domain models on collection, while the rate and bookmark methods just await the source call.
 * Every call runs inside supervisorScope, which returns once its block finishes, so the scope
 * covers obtaining the flow but not its later collection.
 */
package org.lansaza.data.repository.gallery.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.gallery.packages.GLRPackagesSourceApi
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.model.gallery.AssetDownloadDomainModel
import org.lansaza.domain.model.gallery.KreatorPackageDetailDomainModel
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class GLRPackagesRepositoryImpl(
    private val glrPackagesSourceApi: GLRPackagesSourceApi
) : GLRPackagesRepositoryApi {

    /**
     * The parameters pass through to the source unchanged; mapping to domain models happens later,
     * each time the returned flow is collected.
     */
    override suspend fun getFilteredPackages(
        filter: String,
        page: Int,
        perPage: Int
    ): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        FilteredPackagesFlow(
            glrPackagesSourceApi.getFilteredPackages(filter, page, perPage)
        )
    }

    override suspend fun getDesignersIFollowPackages(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        DesignersIFollowPackagesFlow(
            glrPackagesSourceApi.getDesignersIFollowPackages(page, size)
        )
    }

    override suspend fun getPackageDetail(
        packageId: String
    ): Flow<KreatorPackageDetailDomainModel> = supervisorScope {
        PackageDetailFlow(
            glrPackagesSourceApi.getPackageDetail(packageId)
        )
    }

    override suspend fun getPackageAssets(
        packageId: String
    ): Flow<List<AssetDomainModel>> = supervisorScope {
        PackageAssetsFlow(
            glrPackagesSourceApi.getPackageAssets(packageId)
        )
    }

    /**
     * Unlike the list methods, this returns a flow of single models; each emitted download model
     * is converted separately by AssetDownloadUrlFlowCollector.
     */
    override suspend fun getAssetDownloadUrl(
        packageId: String,
        assetId: String
    ): Flow<AssetDownloadDomainModel> = supervisorScope {
        AssetDownloadUrlFlow(
            glrPackagesSourceApi.getAssetDownloadUrl(packageId, assetId)
        )
    }

    /**
     * The source call is awaited inside the scope, so any exception it throws is rethrown to the
     * caller of ratePackage; the rating value is passed through without range checks here.
     */
    override suspend fun ratePackage(packageId: String, rating: Int) {
        supervisorScope {
            glrPackagesSourceApi.ratePackage(packageId, rating)
        }
    }

    override suspend fun bookmarkPackage(packageId: String) {
        supervisorScope {
            glrPackagesSourceApi.bookmarkPackage(packageId)
        }
    }

    override suspend fun unBookmarkPackage(packageId: String) {
        supervisorScope {
            glrPackagesSourceApi.unBookmarkPackage(packageId)
        }
    }

    override suspend fun getBookmarkedPackages(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        BookmarkedPackagesFlow(
            glrPackagesSourceApi.getBookmarkedPackages(page, size)
        )
    }

    override suspend fun getKreatorPackages(
        kreatorId: String,
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        KreatorPackagesFlow(
            glrPackagesSourceApi.getKreatorPackages(kreatorId, page, size)
        )
    }

}
