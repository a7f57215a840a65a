/*
 * Handles a failed banner upload by clearing isUploadingBanner and then calling the view model's
 * setNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

internal class UploadPackBannerErrorHandler(
    private val viewModel: KKPackDetailsViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<UrlImgResponseDomainModel>,
        e: Throwable,
    ) {
        with(viewModel) {
            // The flag is cleared on failure as well as on success, so this path never leaves the
            // banner upload marked as running.
            setState { copy(isUploadingBanner = false) }
            setNetworkError()
        }
    }
}
