/*
 * Declares a suspending fetch of packages, returned as a flow of nullable lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GetKreatorPackages
{
    suspend fun execute(): Flow<List<KreatorPackageDomainModel>?>
}
