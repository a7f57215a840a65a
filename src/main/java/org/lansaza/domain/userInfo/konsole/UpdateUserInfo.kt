/*
 * Contract for updating a user's name, description and website as a flow.
 */
package org.lansaza.domain.userInfo.konsole

import kotlinx.coroutines.flow.Flow

interface UpdateUserInfo {
    suspend fun execute(name: String, description: String, website: String): Flow<Boolean>
}
