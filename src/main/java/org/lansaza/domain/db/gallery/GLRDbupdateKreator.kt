/*
 * Declares a suspending use case that updates a kreator from a JSON string.
 */
package org.lansaza.domain.db.gallery

interface GLRDbupdateKreator {
    suspend fun execute(json: String)
}
