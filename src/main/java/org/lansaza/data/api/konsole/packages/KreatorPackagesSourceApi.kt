/*
 * Declares the remote contract for packages and their assets: listing, creating, editing,
 * publishing, unpublishing and deleting packages, uploading images, and fetching an APK download
 * URL. Edits and deletes report a Boolean, while creates and lookups return the resulting model.
 */
package org.lansaza.data.api.konsole.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.UrlImgResponseRepositoryModel

/**
 * Remote package and asset operations; every result is delivered through a Flow.
 */
interface KreatorPackagesSourceApi {
    suspend fun getKreatorPackages(): Flow<List<KreatorPackageRepositoryModel>>

    /**
     * apkAppId and keystoreId are nullable, while the name, description and colors are required.
     */
    suspend fun updatePackageInfo(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String?,
        keystoreId: String?
    ): Flow<Boolean>

    suspend fun getPackageDetails(packageId: String): Flow<KreatorPackageRepositoryModel>

    suspend fun getPackageAssets(packageId: String): Flow<List<AssetRepositoryModel>>

    suspend fun createPackage(name: String): Flow<KreatorPackageRepositoryModel>

    suspend fun publishPackage(packageId: String): Flow<Boolean>

    suspend fun unpublishPackage(packageId: String): Flow<Boolean>

    suspend fun createAsset(
        file: File,
        fileName: String,
        packegeId: String
    ): Flow<AssetRepositoryModel>

    /**
     * Unlike createAsset, pairs the main file with a thumbnail, and each of the two carries its
     * own name and MIME type.
     */
    suspend fun createAssetWallpaper(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetRepositoryModel>

    suspend fun updatePackAsset(
        assetId: String,
        name: String,
        description: String
    ): Flow<Boolean>

    suspend fun deleteAsset(assetId: String): Flow<Boolean>

    /**
     * Banner and image uploads share one signature and return the same URL response model.
     */
    suspend fun uploadPackBanner(
        packageId: String,
        file: File, mimeType: String
    ): Flow<UrlImgResponseRepositoryModel>

    suspend fun uploadPackImage(
        packageId: String,
        file: File, mimeType: String
    ): Flow<UrlImgResponseRepositoryModel>

    suspend fun deletePackage(packageId: String): Flow<Boolean>

    /**
     * Reuses the keystore download URL model for the APK link.
     */
    suspend fun getApkDownloadUrl(packageId: String): Flow<KeystoreDownloadUrlRepositoryModel>
}
