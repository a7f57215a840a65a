/*
 * Works like PublishPackageImpl in reverse: it forwards the package id to the repository's
 * unpublishPackage and returns that Boolean flow untouched.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi

class UnpublishPackageImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : UnpublishPackage {
    override suspend fun execute(packageId: String): Flow<Boolean> =
        packagesRepositoryApi.unpublishPackage(packageId)

}
