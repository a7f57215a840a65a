/*
 * A suspending contract that takes a package id and returns a Flow of Boolean results.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface PublishPackage {
    suspend fun execute(packageId: String): Flow<Boolean>
}
