/*
 * Wraps a flow of login repository models so that collectors receive domain models, converting
 * each value as it is emitted.
 */
package org.lansaza.data.repository.gallery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.domain.model.konsole.UserLoginDomainModel

/**
 * Exposes a flow of [UserLoginDomainModel]
 */
internal class LoginFlow(
    private val flow: Flow<LoginRepositoryModel>
) : Flow<UserLoginDomainModel> {
    override suspend fun collect(collector: FlowCollector<UserLoginDomainModel>) {
        // Every collect call collects the wrapped flow again, through a new mapping collector, so
        // nothing upstream runs until then.
        flow.collect(LoginFlowCollector(collector))
    }
}
