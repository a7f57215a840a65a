/*
 * Declares a suspending use case that stores kreators supplied as one String.
 */
package org.lansaza.domain.db.gallery

interface GLRDbInsertKreators {
    suspend fun execute(items: String)
}
