/*
 * Implements GLRGetAssetDownloadStatusByPID by handing the pid to the gallery database repository.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi
import org.lansaza.domain.model.gallery.AssetDownloadStatusDomainModel

class GLRGetAssetDownloadStatusByPIDImpl @Inject constructor(
    private val glrDbRepositoryApi: GLRDbRepositoryApi
) : GLRGetAssetDownloadStatusByPID {
    override suspend fun execute(pid: Long): Flow<AssetDownloadStatusDomainModel?> {
        // The pid is passed as the process id lookup key. The result's nullable element type means
        // that no matching record can surface as null.
        return glrDbRepositoryApi.getAssetDownloadStatusByProcessId(pid)
    }

}
