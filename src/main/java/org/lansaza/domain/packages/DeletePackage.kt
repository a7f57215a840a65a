/*
 * Declares a suspending deletion of a package by id that yields a Boolean flow.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface DeletePackage {
    suspend fun execute(packageId: String): Flow<Boolean>
}
