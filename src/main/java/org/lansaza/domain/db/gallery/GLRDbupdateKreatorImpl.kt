/*
 * Implements GLRDbupdateKreator by passing the JSON string unchanged to the gallery database
 * repository's updateKreator.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi

class GLRDbupdateKreatorImpl @Inject constructor(
    private val glrDbRepositoryApi: GLRDbRepositoryApi
) : GLRDbupdateKreator {
    override suspend fun execute(json: String) {
        glrDbRepositoryApi.updateKreator(json)
    }

}
