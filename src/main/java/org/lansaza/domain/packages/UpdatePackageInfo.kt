/*
 * Contract for a suspending update of a package by id, answered as a Flow of Boolean; only
 * apkAppId and keystore may be null.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface UpdatePackageInfo {
    suspend fun execute(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String?,
        keystore: String?
    ): Flow<Boolean>
}
