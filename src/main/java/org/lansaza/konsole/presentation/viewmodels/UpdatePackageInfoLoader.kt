/*
 * Each Boolean that arrives triggers a reload of the package details for the id in the captured
 * state. Results go to UpdatePackageInfoCollector and upstream failures go to
 * UpdatePackageInfoErrorHandler.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class UpdatePackageInfoLoader(
    private val viewModel: KKPackDetailsViewModel,
    private val state: KKPackDetailsContract.State?,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(viewModel) {
            getPackageDetails
                .execute(state?.packageId ?: "")
                .catch {
                    UpdatePackageInfoErrorHandler(this@with).invoke(this, it)
                }.collect(UpdatePackageInfoCollector(this@with))
        }
    }
}
