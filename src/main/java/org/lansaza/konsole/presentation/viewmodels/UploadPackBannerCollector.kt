/*
 * Handles a successful banner upload. It clears the uploading flag, stores the returned URL as the
 * package banner, then emits OnBannerUploaded.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class UploadPackBannerCollector(
    private val viewModel: KKPackDetailsViewModel,
) : FlowCollector<UrlImgResponseDomainModel> {
    override suspend fun emit(value: UrlImgResponseDomainModel) {
        with(viewModel) {
            // The flag and the URL go through two separate setState calls, in this order, both
            // before the effect is sent.
            setState { copy(isUploadingBanner = false) }
            setState { copy(packageBanner = value.url) }
            setEffect { KKPackDetailsContract.Effect.OnBannerUploaded }
        }
    }
}
