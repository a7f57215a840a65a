/*
 * Sits between the wrapped login flow and the real collector, converting each repository model
 * before passing it on.
 */
package org.lansaza.data.repository.gallery

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.data.model.toUserLoginDomainModel
import org.lansaza.domain.model.konsole.UserLoginDomainModel

/**
 * Maps [LoginRepositoryModel] to [UserLoginDomainModel]
 */
internal class LoginFlowCollector(
    private val downstream: FlowCollector<UserLoginDomainModel>
) : FlowCollector<LoginRepositoryModel> {
    override suspend fun emit(value: LoginRepositoryModel) {
        // Suspends until downstream accepts the value, and any exception thrown here passes back
        // into the emitting upstream flow.
        downstream.emit(value.toUserLoginDomainModel())
    }
}
