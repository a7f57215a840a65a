/*
 * Implements GLRDbInsertKreators by passing the items string unchanged to the gallery database
 * repository's insertAllKreators.
 */
package org.lansaza.domain.db.gallery

import javax.inject.Inject
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi

class GLRDbInsertKreatorsImpl @Inject constructor(
    private val glrDbRepositoryApi: GLRDbRepositoryApi
) : GLRDbInsertKreators {
    override suspend fun execute(items: String) {
        glrDbRepositoryApi.insertAllKreators(items)
    }

}
