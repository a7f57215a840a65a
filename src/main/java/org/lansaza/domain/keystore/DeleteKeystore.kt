/*
 * A suspending operation that takes a keystore id and returns a Flow of untyped values.
 */
package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow

interface DeleteKeystore {
    suspend fun execute(keystoreId: String): Flow<Any>
}
