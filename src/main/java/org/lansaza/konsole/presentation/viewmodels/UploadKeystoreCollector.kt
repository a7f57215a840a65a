/*
 * Handles a successful keystore upload by storing the returned keystore's id and name as the
 * package keystore and setting status back to IDLE.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class UploadKeystoreCollector(
    private val viewModel: KKPackDetailsViewModel,
) : FlowCollector<KeystoreDomainModel> {
    override suspend fun emit(value: KeystoreDomainModel) {
        with(viewModel) {
            setState {
                // The id, the alias and the status change in one copy, so the stored id and alias
                // always come from the same keystore.
                copy(
                    status = KKPackDetailsContract.Status.IDLE,
                    packageKeystoreId = value.id,
                    packageKeystoreAlias = value.name,
                )
            }
        }
    }
}
