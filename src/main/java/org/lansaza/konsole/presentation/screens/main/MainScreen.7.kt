package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePack
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel

// Sets up the pack screen: wires the pack view model, the string resources,
// the snackbars and the navigation and event callbacks into the pack composable.
@Composable
private fun InitKustomKonsolePack(values: PaddingValues, controller: NavHostController, state: ScaffoldState) {
    val viewModel = hiltViewModel<KustomKonsolePackViewModel>()
    // The cast throws ClassCastException when the composition's context is not an Activity; the
    // activity is handed on with APK download events.
    val activity = LocalContext.current as Activity

    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the suspend lambdas below; they are also remember keys, so a configuration change rebuilds
    // the lambdas with fresh text.
    val publishSnackbarText = stringResource(R.string.kk_publish_confirm)
    val unpublishSnackbarText = stringResource(R.string.kk_unpublish_confirm)
    val packDeleteSnackbarText = stringResource(R.string.delete_pack_success)
    val networkErrorSnackbarText = stringResource(R.string.network_error)
    val retrySnackbarText = stringResource(R.string.retry)
    val apkDownloadStartedText = stringResource(R.string.apk_download_started)

    val viewState by viewModel.viewState
    val sideEffect = viewModel.effect

    // popBackStack returns a Boolean; the trailing Unit makes the lambda a () -> Unit.
    val onBack = remember(controller) {
        {
            controller.popBackStack()
            Unit
        }
    }
    // Keyed remember keeps each callback's identity across recompositions, so KustomKonsolePack is
    // not handed new lambdas on every pass.
    val onShowMenu = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnMenuToggle(true),
            )
        }
    }
    val onPublish = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnPublish,
            )
        }
    }
    val onUnpublish = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnUnpublish,
            )
        }
    }

    val onDeletePack = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnDeletePack,
            )
        }
    }

    val onGoDetails = remember(controller) {
        { fileName: String ->
            controller.navigate(KonsoleScreens.KKPackDetails.parentRoute + "/" + fileName)
        }
    }

    val onGoAssets = remember(controller) {
        { fileName: String ->
            controller.navigate(KonsoleScreens.KKPackAssets.parentRoute + "/" + fileName)
        }
    }
    // A no-op, because recovery from a network error goes through the retry action of the
    // network-error snackbar.
    val onEmptyButtonClick = remember {
        {
            // Nothing to do here
        }
    }
    val onShowNetworkErrorSnackbar = remember(
        state,
        networkErrorSnackbarText,
        retrySnackbarText,
        viewModel,
        controller,
    ) {
        // This suspends until the snackbar is dismissed, times out or its action is tapped. Retry
        // reloads the list; any other outcome leaves the screen.
        suspend {
            val snackbarResult = state.snackbarHostState.showSnackbar(
                networkErrorSnackbarText,
                retrySnackbarText,
                duration = SnackbarDuration.Long,
            )

            if (snackbarResult == SnackbarResult.ActionPerformed) {
                viewModel.setEvent(KustomKonsolePackContract.Event.ReloadList)
            } else {
                controller.popBackStack()
            }
            Unit
        }
    }
    val onUnpublishCanceled = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnUnpublishCanceled,
            )
        }
    }
    val onUnpublishConfirmed = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnUnpublishConfirmed,
            )
        }
    }
    val onDeletePackCanceled = remember(viewModel) {
        {
            viewModel.setEvent(KustomKonsolePackContract.Event.OnDeletePackCanceled)
        }
    }
    val onDeletePackConfirmed = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnDeletePackConfirmed,
            )
        }
    }

    val onShowPublishSnackbar = remember(state, publishSnackbarText) {
        suspend {
            state.snackbarHostState.showSnackbar(publishSnackbarText)
            // showSnackbar returns a SnackbarResult; Unit gives the lambda the type suspend () ->
            // Unit.
            Unit
        }
    }
    val onShowUnpublishSnackbar = remember(state, unpublishSnackbarText) {
        suspend {
            state.snackbarHostState.showSnackbar(unpublishSnackbarText)
            Unit
        }
    }
    val onShowPackDeleteSnackbar = remember(controller, state, packDeleteSnackbarText) {
        suspend {
            // Popping first leaves the deleted pack's screen at once; showSnackbar suspends until
            // the snackbar goes away, so popping afterwards would keep that screen open until
            // then.
            controller.popBackStack()
            state.snackbarHostState.showSnackbar(packDeleteSnackbarText)
            Unit
        }
    }

    val onReloadList = remember(viewModel) {
        {
            viewModel.setEvent(KustomKonsolePackContract.Event.ReloadList)
        }
    }

    // Keyed on the activity, so a recreated activity yields a new lambda instead of one holding
    // the old instance.
    val onApkInstall = remember(viewModel, activity) {
        { fileName: String ->
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnApkDownload(activity, fileName),
            )
        }
    }

    val onApkDownloadStarted = remember(state, apkDownloadStartedText) {
        suspend {
            state.snackbarHostState.showSnackbar(apkDownloadStartedText)
            Unit
        }
    }

    KustomKonsolePack(
        viewState = viewState,
        sideEffect = sideEffect,
        onBack = onBack,
        onShowMenu = onShowMenu,
        onPublish = onPublish,
        onUnpublish = onUnpublish,
        onDeletePack = onDeletePack,
        onGoDetails = onGoDetails,
        onGoAssets = onGoAssets,
        onNetworkErrorRecovery = onEmptyButtonClick,
        onShowNetworkErrorSnackbar = onShowNetworkErrorSnackbar,
        onUnpublishCanceled = onUnpublishCanceled,
        onUnpublishConfirmed = onUnpublishConfirmed,
        onDeletePackCanceled = onDeletePackCanceled,
        onDeletePackConfirmed = onDeletePackConfirmed,
        onShowPublishSnackbar = onShowPublishSnackbar,
        onShowUnpublishSnackbar = onShowUnpublishSnackbar,
        onShowPackDeleteSnackbar = onShowPackDeleteSnackbar,
        onReloadList = onReloadList,
        onApkInstall = onApkInstall,
        onApkDownloadStarted = onApkDownloadStarted,
    )
}
