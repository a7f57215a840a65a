/*
 * Deletes a package by passing its id straight to the injected packages repository and returning
 * that flow, with no mapping or checks.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi

class DeletePackageImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : DeletePackage {
    override suspend fun execute(packageId: String): Flow<Boolean> =
        packagesRepositoryApi.deletePackage(packageId)
}
