/*
 * Wraps a wallpaper asset repository flow so collectors receive domain models; values, completion
 * and exceptions pass through in source order because collect only delegates.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.domain.model.konsole.AssetDomainModel

class CreateWallpaperAssetMapFlow(
    private val source: Flow<AssetRepositoryModel>
) : Flow<AssetDomainModel> {

    override suspend fun collect(
        collector: FlowCollector<AssetDomainModel>
    ) {
        source.collect(CreateWallpaperAssetMapCollector(collector))
    }
}
