/*
 * Declares a suspending lookup of one package by id that emits a nullable model.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GetPackageDetails
{
    suspend fun execute(packId: String): Flow<KreatorPackageDomainModel?>
}
