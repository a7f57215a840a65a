package org.lansaza.konsole.presentation.screens.pack

/**
 * Routes one effect to its callback. A null callback drops that effect with no other action. All
 * callbacks except onClickBack can suspend, so they run inside this coroutine.
 */
private suspend fun handleEffect(
    effect: KKPackDetailsContract.Effect,
    onClickBack: (() -> Unit)?,
    onPackageUpdated: (suspend () -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onIconUploaded: (suspend () -> Unit)?,
    onBannerUploaded: (suspend () -> Unit)?,
    onWrongDimImageError: (suspend () -> Unit)?,
) {
    when (effect) {
        is KKPackDetailsContract.Effect.OnClickBack -> onClickBack?.invoke()
        is KKPackDetailsContract.Effect.OnPackageUpdated -> onPackageUpdated?.invoke()
        is KKPackDetailsContract.Effect.OnNetworkError -> onNetworkError?.invoke()
        is KKPackDetailsContract.Effect.OnIconUploaded -> onIconUploaded?.invoke()
        is KKPackDetailsContract.Effect.OnBannerUploaded -> onBannerUploaded?.invoke()
        is KKPackDetailsContract.Effect.OnWrongDimImageError -> onWrongDimImageError?.invoke()
    }
}
