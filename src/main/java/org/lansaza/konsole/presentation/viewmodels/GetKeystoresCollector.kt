/*
 * Receives the keystore list from the keystore lookup flow and writes it into the pack details
 * view model state, opening the keystores dialog in the same update.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class GetKeystoresCollector(
    private val viewModel: KKPackDetailsViewModel,
) : FlowCollector<List<KeystoreDomainModel>> {
    override suspend fun emit(value: List<KeystoreDomainModel>) {
        with(viewModel) {
            setState {
                // The list, the dialog flag and IDLE status change in one copy, so state never
                // shows the dialog without the new list.
                copy(
                    packageKeystores = value,
                    showKeystoresDialog = true,
                    status = KKPackDetailsContract.Status.IDLE,
                )
            }
        }
    }
}
