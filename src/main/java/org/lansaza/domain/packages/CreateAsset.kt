/*
 * Declares a suspending operation that takes a file, its name and a package id, and returns a flow
 * of asset models.
 */
package org.lansaza.domain.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.AssetDomainModel

interface CreateAsset
{
    suspend fun execute(
        file: File, fileName: String, packId: String
    ): Flow<AssetDomainModel>
}
