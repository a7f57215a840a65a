/*
 * Creates an asset by handing the file, name and package id, unchanged and in that order, to the
 * injected packages repository.
 */
package org.lansaza.domain.packages

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.konsole.AssetDomainModel

class CreateAssetImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : CreateAsset {
    /**
     * Nothing is validated or mapped here, so every emission and error comes from the repository's
     * flow.
     */
    override suspend fun execute(
        file: File, fileName: String, packId: String
    ): Flow<AssetDomainModel> = kreatorPackagesRepositoryApi.createAsset(file, fileName, packId)
}
