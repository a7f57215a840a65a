/*
 * Declares a use case that returns all asset download status records as a Flow of lists.
 */
package org.lansaza.domain.db.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.AssetDownloadStatusDomainModel

interface GLRGetAllAssetDownloadStatus {
    suspend fun execute(): Flow<List<AssetDownloadStatusDomainModel>>
}
