/*
 * Declares a suspending lookup of one asset by id, with a nullable result.
 */
package org.lansaza.domain.db.konsole

import org.lansaza.domain.model.konsole.AssetDomainModel

interface GetPackageAsset {
    suspend fun execute(assetId: String): AssetDomainModel?
}
