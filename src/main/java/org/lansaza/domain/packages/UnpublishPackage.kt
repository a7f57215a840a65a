/*
 * Same shape as PublishPackage: a package id goes in and a Flow of Booleans comes out.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface UnpublishPackage {
    suspend fun execute(packageId: String): Flow<Boolean>
}
