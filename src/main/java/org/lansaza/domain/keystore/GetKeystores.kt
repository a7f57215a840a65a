/*
 * Declares the use case that yields the full list of keystore models.
 */
package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.model.konsole.KeystoreDomainModel

interface GetKeystores {
  suspend fun execute(): Flow<List<KeystoreDomainModel>>
}
