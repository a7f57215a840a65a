/*
 * Converts each incoming user info repository model and forwards it to the downstream collector,
 * keeping no state between emissions.
 */
package org.lansaza.data.repository.gallery

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UserInfoRepositoryModel
import org.lansaza.data.model.toUserInfoDomainModel
import org.lansaza.domain.model.konsole.UserInfoDomainModel

/**
 * Maps [UserInfoRepositoryModel] to [UserInfoDomainModel]
 */
internal class UserInfoFlowCollector(
    private val downstream: FlowCollector<UserInfoDomainModel>
) : FlowCollector<UserInfoRepositoryModel> {
    override suspend fun emit(value: UserInfoRepositoryModel) {
        // Conversion runs on the emitting coroutine, and emit returns only after downstream has
        // handled the converted value.
        downstream.emit(value.toUserInfoDomainModel())
    }
}
