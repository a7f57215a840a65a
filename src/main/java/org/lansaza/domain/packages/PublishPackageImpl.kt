/*
 * Publishes a package by forwarding its id to the packages repository and returning the Boolean
 * flow it produces, with no local state or checks.
 */
package org.lansaza.domain.packages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi

class PublishPackageImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : PublishPackage {
    override suspend fun execute(packageId: String): Flow<Boolean> =
        kreatorPackagesRepositoryApi.publishPackage(packageId)

}
