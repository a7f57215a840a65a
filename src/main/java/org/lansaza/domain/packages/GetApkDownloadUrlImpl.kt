/*
 * Forwards a package id to the packages repository's getApkDownloadUrl and returns its flow of
 * KeystoreDownloadUrlDomainModel directly, without mapping or checks.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

class GetApkDownloadUrlImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : GetApkDownloadUrl {
    override suspend fun execute(
        packageId: String
    ): Flow<KeystoreDownloadUrlDomainModel> =
        packagesRepositoryApi.getApkDownloadUrl(packageId)

}
