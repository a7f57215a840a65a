/*
 * Handles a failed package details reload by calling setNetworkError. Unlike the success path, it
 * saves no id and emits no OnPackageUpdated effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

internal class UpdatePackageInfoErrorHandler(
    private val viewModel: KKPackDetailsViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<KreatorPackageDomainModel>,
        e: Throwable,
    ) {
        with(viewModel) {
            setNetworkError()
        }
    }
}
