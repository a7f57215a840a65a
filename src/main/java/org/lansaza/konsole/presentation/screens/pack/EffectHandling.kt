package org.lansaza.konsole.presentation.screens.pack

/**
 * Effect handling
 *
 * @param effect the effect
 * @param onNetworkError a callback function invoked on network error
 * @param onPublishSuccess a callback function invoked on publish success
 * @param onUnpublishSuccess a callback function invoked on unpublish success
 * @param onNavigateBack a callback function for navigation
 * @param onApkDownloadStart a callback function invoked when the apk download starts
 */
suspend fun handleEffect(
    effect: KustomKonsolePackContract.Effect,
    onNetworkError: (suspend () -> Unit)? = null,
    onPublishSuccess: (suspend () -> Unit)? = null,
    onUnpublishSuccess: (suspend () -> Unit)? = null,
    onNavigateBack: (suspend () -> Unit)? = null,
    onApkDownloadStart: (suspend () -> Unit)? = null,
) {
    // Each effect runs only its own callback, and a null callback leaves that effect unhandled.
    // Callbacks are awaited in place, so this returns only after the chosen one finishes.
    when (effect) {
        is KustomKonsolePackContract.Effect.OnNetworkError -> onNetworkError?.invoke()

        is KustomKonsolePackContract.Effect.OnPackagePublished -> onPublishSuccess?.invoke()

        is KustomKonsolePackContract.Effect.OnUnpublishSuccess -> onUnpublishSuccess?.invoke()

        is KustomKonsolePackContract.Effect.OnNavigateBack -> onNavigateBack?.invoke()

        is KustomKonsolePackContract.Effect.OnApkDownloadStarted -> onApkDownloadStart?.invoke()
    }
}
