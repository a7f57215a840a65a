/*
 * Updates a package's name, description, dark and light colours, app id and keystore by forwarding
 * all seven arguments in order to the repository.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi

class UpdatePackageInfoImpl(
    private val packageRepositoryApi: KreatorPackagesRepositoryApi
) :
    UpdatePackageInfo
{
    // apkAppId and keystore may be null and are forwarded as null; the repository alone decides
    // what null means.
    override suspend fun execute(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String?,
        keystore: String?
    ): Flow<Boolean> = packageRepositoryApi.updatePackageInfo(
        packageId, name, description, darkColor, lightColor, apkAppId, keystore
    )
}
