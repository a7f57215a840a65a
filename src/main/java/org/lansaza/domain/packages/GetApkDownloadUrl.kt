/*
 * Declares a suspending lookup that returns a flow of KeystoreDownloadUrlDomainModel for one
 * package id.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KeystoreDownloadUrlDomainModel

interface GetApkDownloadUrl
{
    suspend fun execute(
        packageId: String
    ): Flow<KeystoreDownloadUrlDomainModel>
}
