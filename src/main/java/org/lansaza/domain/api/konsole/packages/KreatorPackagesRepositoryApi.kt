/*
 * Remote konsole contract for a kreator's own packages. It covers create, read, delete, publish
 * and unpublish, APK download URLs, banner and icon uploads, info edits, and asset create, edit
 * and delete. Deletes, publish toggles and edits emit a Boolean, creates emit the new model, and
 * uploads emit an image URL model.
 */
package org.lansaza.domain.api.konsole.packages

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

interface KreatorPackagesRepositoryApi {

    /**
     * The emitted list is nullable, so callers handle null apart from an empty list.
     */
    suspend fun getKreatorPackages(): Flow<List<KreatorPackageDomainModel>?>

    suspend fun createPackage(name: String): Flow<KreatorPackageDomainModel>

    suspend fun getPackageAssets(
        packId: String
    ): Flow<List<AssetDomainModel>?>

    suspend fun getPackageDetails(
        packId: String
    ): Flow<KreatorPackageDomainModel>

    suspend fun deletePackage(
        packageId: String
    ): Flow<Boolean>

    suspend fun publishPackage(
        packageId: String
    ): Flow<Boolean>

    suspend fun unpublishPackage(
        packageId: String
    ): Flow<Boolean>

    /**
     * Returns the same model type as keystore download URLs.
     */
    suspend fun getApkDownloadUrl(
        packageId: String
    ): Flow<KeystoreDownloadUrlDomainModel>

    suspend fun uploadPackageBanner(
            packageId: String,
            file: File,
            mimeType: String
        ): Flow<UrlImgResponseDomainModel>

    suspend fun uploadPackageIcon(
            packageId: String,
            file: File,
            mimeType: String
        ): Flow<UrlImgResponseDomainModel>

    /**
     * Only apkAppId and keystore are nullable; every other field is a required string.
     */
    suspend fun updatePackageInfo(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String?,
        keystore: String?
    ): Flow<Boolean>

    suspend fun updatePackageAsset(
        assetId: String,
        name: String,
        description: String
    ): Flow<Boolean>

    suspend fun createAsset(
        file: File,
        fileName: String,
        packId: String
    ): Flow<AssetDomainModel>

    suspend fun deleteAsset(
        assetId: String
    ): Flow<Boolean>

    /**
     * A wallpaper asset carries two files, the main file and a thumbnail, each with its own name
     * and MIME type. createAsset, by contrast, takes one file and no MIME type.
     */
    suspend fun createWallpaperAsset(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetDomainModel>
}
