/*
 * Turns the konsole package source API's flows into domain-model flows for the domain layer's
 * repository interface. Each method forwards its arguments to one call on the injected source. It
 * then either maps every emission through a data-to-domain converter or, for Boolean results,
 * returns the source flow unchanged. Every body sits in supervisorScope, which launches no
 * children here and simply returns the flow it builds. The mapping steps run only when a caller
 * later collects that flow, so their errors reach the collector. The class holds no state of its
 * own, so calls need no particular order.
 */
package org.lansaza.data.repository.konsole.packages

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.data.model.toKeystoreDownloadUrlDomainModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

internal class KreatorPackagesRepositoryImpl @Inject constructor(
    private val packagesSourceApi: KreatorPackagesSourceApi,
) : KreatorPackagesRepositoryApi {
    override suspend fun getKreatorPackages(): Flow<List<KreatorPackageDomainModel>> =
        supervisorScope {
            // Each emitted list is converted element by element, so an empty list from the source
            // arrives as an empty domain list and source order is kept.
            packagesSourceApi.getKreatorPackages()
                .map { packages -> packages.map { it.toKreatorPackagesDomainModel() } }
        }

    override suspend fun createPackage(name: String): Flow<KreatorPackageDomainModel> =
        supervisorScope {
            // The new package arrives as one source model per emission and is converted with the
            // same converter used for package lists and details.
            packagesSourceApi.createPackage(name = name)
                .map { it.toKreatorPackagesDomainModel() }
        }

    override suspend fun createAsset(
        file: File,
        fileName: String,
        packId: String,
    ): Flow<AssetDomainModel> =
        supervisorScope {
            // packId is forwarded under the source's packegeId parameter. Only the file and its
            // name are sent, with no mime type or thumbnail, unlike the wallpaper variant below.
            packagesSourceApi.createAsset(
                file = file,
                fileName = fileName,
                packegeId = packId,
            )
                .map { it.toAssetDomainModel() }
        }

    override suspend fun createWallpaperAsset(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String,
    ): Flow<AssetDomainModel> =
        supervisorScope {
            // Sends the wallpaper file and its thumbnail, each with its own name and mime type,
            // and yields the same asset domain model as createAsset.
            packagesSourceApi.createAssetWallpaper(
                file = file,
                fileName = fileName,
                mimeType = mimeType,
                thumb = thumb,
                thumbName = thumbName,
                thumbMimeType = thumbMimeType,
                packageId = packageId,
            ).map { it.toAssetDomainModel() }
        }

    override suspend fun getPackageAssets(packId: String): Flow<List<AssetDomainModel>> =
        supervisorScope {
            // Like the package list, assets are mapped one by one, keeping source order.
            packagesSourceApi.getPackageAssets(packId)
                .map { assets -> assets.map { it.toAssetDomainModel() } }
        }

    override suspend fun getPackageDetails(packId: String): Flow<KreatorPackageDomainModel> =
        supervisorScope {
            packagesSourceApi.getPackageDetails(packId)
                .map { it.toKreatorPackagesDomainModel() }
        }

    override suspend fun updatePackageInfo(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String?,
        keystore: String?,
    ): Flow<Boolean> =
        supervisorScope {
            // The keystore argument is passed as keystoreId. Both it and apkAppId may be null and
            // are forwarded as they are, leaving null handling to the source. The Boolean flow is
            // returned without mapping.
            packagesSourceApi.updatePackageInfo(
                packageId = packageId,
                name = name,
                description = description,
                darkColor = darkColor,
                lightColor = lightColor,
                apkAppId = apkAppId,
                keystoreId = keystore,
            )
        }

    override suspend fun uploadPackageIcon(
        packageId: String,
        file: File,
        mimeType: String,
    ): Flow<UrlImgResponseDomainModel> =
        supervisorScope {
            // Icon and banner uploads take the same arguments and both map to the image URL domain
            // model; only the source call differs.
            packagesSourceApi.uploadPackImage(
                packageId = packageId,
                file = file,
                mimeType = mimeType,
            ).map { it.toUrlImgResponseDomainModel() }
        }

    override suspend fun uploadPackageBanner(
        packageId: String,
        file: File,
        mimeType: String,
    ): Flow<UrlImgResponseDomainModel> =
        supervisorScope {
            packagesSourceApi.uploadPackBanner(
                packageId = packageId,
                file = file,
                mimeType = mimeType,
            ).map { it.toUrlImgResponseDomainModel() }
        }

    override suspend fun updatePackageAsset(
        assetId: String,
        name: String,
        description: String,
    ): Flow<Boolean> =
        supervisorScope {
            // Changes only the name and description of one asset by its id, returning the source's
            // Boolean flow unchanged.
            packagesSourceApi.updatePackAsset(
                assetId = assetId,
                name = name,
                description = description,
            )
        }

    override suspend fun deleteAsset(assetId: String): Flow<Boolean> =
        supervisorScope {
            // This method and the publish, unpublish and package delete methods below each pass a
            // single id through and return the source's Boolean flow untouched.
            packagesSourceApi.deleteAsset(assetId)
        }

    override suspend fun publishPackage(packageId: String): Flow<Boolean> =
        supervisorScope {
            packagesSourceApi.publishPackage(packageId)
        }

    override suspend fun unpublishPackage(packageId: String): Flow<Boolean> =
        supervisorScope {
            packagesSourceApi.unpublishPackage(packageId)
        }

    override suspend fun deletePackage(packageId: String): Flow<Boolean> =
        supervisorScope {
            packagesSourceApi.deletePackage(packageId)
        }

    override suspend fun getApkDownloadUrl(packageId: String): Flow<KeystoreDownloadUrlDomainModel> =
        supervisorScope {
            // The APK download URL response is mapped into KeystoreDownloadUrlDomainModel, the
            // type the interface declares for this call.
            packagesSourceApi.getApkDownloadUrl(packageId)
                .map { it.toKeystoreDownloadUrlDomainModel() }
        }
}
