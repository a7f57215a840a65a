/*
 * Wraps a flow of user info repository models so that collectors receive domain models, converting
 * them one by one as they arrive.
 */
package org.lansaza.data.repository.gallery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UserInfoRepositoryModel
import org.lansaza.domain.model.konsole.UserInfoDomainModel

/**
 * Exposes a flow of [UserInfoDomainModel]
 */
internal class UserInfoFlow(
    private val flow: Flow<UserInfoRepositoryModel>
) : Flow<UserInfoDomainModel> {
    override suspend fun collect(collector: FlowCollector<UserInfoDomainModel>) {
        // Each collect collects the wrapped flow again with a fresh mapping collector, and nothing
        // runs before that.
        flow.collect(UserInfoFlowCollector(collector))
    }
}
