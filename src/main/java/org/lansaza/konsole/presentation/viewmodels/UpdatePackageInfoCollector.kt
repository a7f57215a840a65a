/*
 * Handles a successful package details reload. It passes the package id to savePackageLastUpdate,
 * returns status to IDLE and then emits OnPackageUpdated.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class UpdatePackageInfoCollector(
    private val viewModel: KKPackDetailsViewModel,
) : FlowCollector<KreatorPackageDomainModel> {
    override suspend fun emit(value: KreatorPackageDomainModel) {
        with(viewModel) {
            // A null id skips only the save; the status reset and the effect still run.
            value.id?.let { savePackageLastUpdate.execute(it) }
            setState { copy(status = KKPackDetailsContract.Status.IDLE) }
            setEffect { KKPackDetailsContract.Effect.OnPackageUpdated }
        }
    }
}
