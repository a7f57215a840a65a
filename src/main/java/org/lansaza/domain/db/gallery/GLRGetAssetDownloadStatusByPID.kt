/*
 * Declares a use case that looks up one asset download status by a Long pid and may emit null.
 */
package org.lansaza.domain.db.gallery

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.gallery.AssetDownloadStatusDomainModel

interface GLRGetAssetDownloadStatusByPID {
    suspend fun execute(pid: Long): Flow<AssetDownloadStatusDomainModel?>
}
