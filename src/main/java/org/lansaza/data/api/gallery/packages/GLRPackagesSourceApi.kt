/*
 * Declares suspending package operations returned as Flows: paged listings for a kreator, followed
 * designers, bookmarks and filter queries, plus package detail, asset lists and per-asset download
 * URLs. Bookmarking, unbookmarking and rating return nothing, so callers get no result to observe
 * from them.
 */
package org.lansaza.data.api.gallery.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.gallery.AssetDownloadRepositoryModel
import org.lansaza.data.model.gallery.KreatorPackageDetailRepositoryModel

interface GLRPackagesSourceApi {
    suspend fun getKreatorPackages(
        kreatorId: String,
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageRepositoryModel>>

    suspend fun getDesignersIFollowPackages(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageRepositoryModel>>

    suspend fun bookmarkPackage(packageId: String)
    suspend fun unBookmarkPackage(packageId: String)
    suspend fun getBookmarkedPackages(page: Int, size: Int): Flow<List<KreatorPackageRepositoryModel>>
    /**
     * This listing pages with perPage, where the other listings name the same argument size.
     */
    suspend fun getFilteredPackages(filter: String, page: Int, perPage: Int): Flow<List<KreatorPackageRepositoryModel>>
    suspend fun ratePackage(packageId: String, rating: Int)
    suspend fun getPackageDetail(packageId: String): Flow<KreatorPackageDetailRepositoryModel>
    suspend fun getPackageAssets(packageId: String): Flow<List<AssetRepositoryModel>>
    /**
     * Takes the package ID together with the asset ID, while getPackageAssets needs only the
     * package ID.
     */
    suspend fun getAssetDownloadUrl(packageId: String, assetId: String): Flow<AssetDownloadRepositoryModel>
}
