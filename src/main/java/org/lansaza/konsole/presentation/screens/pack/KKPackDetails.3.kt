package org.lansaza.konsole.presentation.screens.pack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Collects the screen effects once and forwards each one to its handler.
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKPackDetailsContract.Effect>?,
    onClickBack: () -> Unit,
    onPackageUpdated: suspend () -> Unit,
    onNetworkError: suspend () -> Unit,
    onIconUploaded: suspend () -> Unit,
    onBannerUploaded: suspend () -> Unit,
    onWrongDimImageError: suspend () -> Unit,
) {
    // The constant key means collection starts once, when this enters composition; a different
    // flow or new handler lambdas passed on recomposition are not picked up.
    LaunchedEffect("kkpackdetails-listen-to-effects") {
        // A null flow collects nothing. Handlers run one at a time, so a suspending handler delays
        // the next effect.
        effectFlow?.onEach { effect ->
            when (effect) {
                is KKPackDetailsContract.Effect.Navigation.OnClickBack -> onClickBack()
                is KKPackDetailsContract.Effect.PackageUpdated -> onPackageUpdated()
                is KKPackDetailsContract.Effect.IconUploaded -> onIconUploaded()
                is KKPackDetailsContract.Effect.NetworkError -> onNetworkError()
                is KKPackDetailsContract.Effect.WrongDimImageError ->
                    onWrongDimImageError()
                is KKPackDetailsContract.Effect.BannerUploaded -> onBannerUploaded()
            }
        }?.collect()
    }
}
