/*
 * Declares a suspending lookup of one package's detail by id, with a nullable result.
 */
package org.lansaza.domain.db.konsole

import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

interface GetDBPackageDetail {
    suspend fun execute(packId: String): KreatorPackageDomainModel?
}
