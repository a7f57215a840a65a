/*
 * Gallery package contract: paged listings by kreator, by followed designers, by a filter string
 * and by bookmarks, plus single-package detail, assets and download URLs. Bookmarking,
 * unbookmarking and rating return nothing, so a caller sees failure only as a thrown exception.
 */
package org.lansaza.domain.api.gallery.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.AssetDownloadDomainModel
import org.lansaza.domain.model.gallery.KreatorPackageDetailDomainModel
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GLRPackagesRepositoryApi {

    suspend fun getKreatorPackages(
        kreatorId: String,
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>>

    suspend fun getDesignersIFollowPackages(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>>

    /**
     * Unlike the other listings, its emitted list is never null.
     */
    suspend fun getFilteredPackages(
        filter: String,
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>>

    suspend fun getBookmarkedPackages(
        page: Int,
        size: Int
    ): Flow<List<KreatorPackageDomainModel>>

    suspend fun getPackageDetail(
        packageId: String
    ): Flow<KreatorPackageDetailDomainModel>

    suspend fun getPackageAssets(
        packageId: String
    ): Flow<List<AssetDomainModel>>

    suspend fun bookmarkPackage(packageId: String)
    suspend fun unBookmarkPackage(packageId: String)

    /**
     * The download URL request needs both packageId and assetId, so an asset id alone is not
     * enough.
     */
    suspend fun getAssetDownloadUrl(
        packageId: String,
        assetId: String
    ): Flow<AssetDownloadDomainModel>

    /**
     * The rating is a plain Int, and the interface sets no range on it.
     */
    suspend fun ratePackage(packageId: String, rating: Int)
}
