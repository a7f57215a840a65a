package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.assets.KKPackAssets
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel

// Wires the KKPack assets screen to its view model, activity result launchers,
// snackbars and navigation.
@Composable
private fun InitKKPackAssets(paddingValues: PaddingValues, navController: NavHostController, scaffoldState: ScaffoldState) {
    // The cast throws if this composable is hosted under a Context that is not an Activity, such
    // as a ContextWrapper.
    val activity = LocalContext.current as Activity
    val vmAssets = hiltViewModel<KKPackAssetsViewModel>()

    // Snackbar texts are resolved here because stringResource only works during composition, not
    // inside the suspend snackbar lambdas.
    val assetUploadSucceded = stringResource(id = R.string.preset_upload_succeded)
    val assetUploadFailed = stringResource(id = R.string.preset_wrong_format)
    val assetDeleteSucceded = stringResource(id = R.string.asset_deleted)

    // Launchers must be registered unconditionally during composition, before any launch call.
    // GetContent hands back a null Uri when the user cancels.
    val singleMediaPicker =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            InitKKPackAssetsLambda0_0(vmAssets, activity, uri)
        }

    // On cancel this picker returns an empty list, not null.
    val multipleMediaPicker =
        rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia()
        ) { uris ->
            InitKKPackAssetsLambda1_0(vmAssets, activity, uris)
        }

    // The confirm event carries no name or id, so it relies on onDeleteAsset having opened the
    // dialog first. The edit route is built as parentRoute plus "/" plus the id, for example
    // "<parentRoute>/42".
    KKPackAssets(
        viewState = vmAssets.viewState.value,
        effect = vmAssets.effect,
        onEditAssets = { type ->
            InitKKPackAssetsLambda2_0(vmAssets, activity, type)
        },
        onOpenPresetEditor = { asset ->
            navController.navigate(KonsoleScreens.KKEditAsset.parentRoute + "/" + asset.id)
        },
        navigateBack = { navController.popBackStack() },
        onFontPicker = { singleMediaPicker.launch("*/*") },
        onImagePicker = {
            multipleMediaPicker.launch(
                PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        },
        showSnackFileAdded = { scaffoldState.snackbarHostState.showSnackbar(assetUploadSucceded) },
        showWrongFormat = { scaffoldState.snackbarHostState.showSnackbar(assetUploadFailed)
        },
        onDeleteAsset = { name, id ->
            vmAssets.setEvent(KKPackAssetsContract.Event.OnShowAssetDeleteDialog(name, id))
        },
        onDeleteDismiss = { vmAssets.setEvent(KKPackAssetsContract.Event.OnDeleteDialogCancel) },
        onDeleteConfirm = { vmAssets.setEvent(KKPackAssetsContract.Event.OnDeleteDialogConfirm) },
        onDeleteEffect = { vmAssets.setEvent(KKPackAssetsContract.Event.ReloadList) },
        showSnackForDelete = { scaffoldState.snackbarHostState.showSnackbar(assetDeleteSucceded) },
        onExportAsset = { name, assetId -> InitKKPackAssetsLambda14_0(vmAssets, activity, name, assetId)
        }
    )
}
