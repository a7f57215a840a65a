/*
 * Handles a failed keystore lookup by calling the view model's setNetworkError, whatever the
 * exception.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.KeystoreDomainModel

internal class GetKeystoresErrorHandler(
    private val viewModel: KKPackDetailsViewModel,
) {
    /**
     * The collector and throwable match the receiver and argument of a flow catch block.
     */
    suspend fun invoke(
        collector: FlowCollector<List<KeystoreDomainModel>>,
        e: Throwable,
    ) {
        with(viewModel) {
            setNetworkError()
        }
    }
}
