/*
 * Handles a failed icon upload the same way as the banner handler: it clears isUploadingIcon, then
 * calls setNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

internal class UploadPackIconErrorHandler(
    private val viewModel: KKPackDetailsViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<UrlImgResponseDomainModel>,
        e: Throwable,
    ) {
        with(viewModel) {
            // The flag is reset before setNetworkError, so the icon upload is no longer marked as
            // running when the error is reported.
            setState { copy(isUploadingIcon = false) }
            setNetworkError()
        }
    }
}
