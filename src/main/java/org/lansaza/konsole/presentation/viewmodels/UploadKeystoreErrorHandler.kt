/*
 * Handles a failed keystore upload by setting status to IDLE and emitting OnNetworkError directly.
 * The other handlers call setNetworkError instead.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class UploadKeystoreErrorHandler(
    private val viewModel: KKPackDetailsViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<KeystoreDomainModel>,
        e: Throwable,
    ) {
        with(viewModel) {
            // Status is reset before the effect is sent, so observers of the effect find the state
            // already IDLE.
            setState { copy(status = KKPackDetailsContract.Status.IDLE) }
            setEffect { KKPackDetailsContract.Effect.OnNetworkError }
        }
    }
}
