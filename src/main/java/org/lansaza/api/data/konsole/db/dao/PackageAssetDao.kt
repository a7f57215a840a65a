package org.lansaza.api.data.konsole.db.dao

import org.lansaza.api.model.AssetModel

interface PackageAssetDao {
    suspend fun insertAll(assets: List<AssetModel>)

    suspend fun getById(assetId: String): Array<AssetModel>

    /**
     * Null id or no match does nothing; only the first match is deleted.
     */
    suspend fun deleteById(asset: String?) {
        asset ?: return
        getById(asset).firstOrNull()?.let { deleteDBAsset(it) }
    }

    suspend fun deleteDBAsset(asset: AssetModel)
}
