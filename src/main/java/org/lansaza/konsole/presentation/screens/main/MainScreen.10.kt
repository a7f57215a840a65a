package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.assets.AssetType
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract
import org.lansaza.konsole.presentation.screens.assets.KKEditAsset
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel

// Event callbacks used by the pack assets screen.
private fun initKKPackAssetsOnFilePicked(
    model: KKPackAssetsViewModel,
    activity: Activity,
    uri: Uri?
) {
    // A null uri sends no event, so the view model only ever sees an actual picked file.
    uri?.let { model.setEvent(KKPackAssetsContract.Event.OnFilePicked(it, activity)) }
}

private fun initKKPackAssetsOnWallpaperFilesPicked(
    model: KKPackAssetsViewModel,
    activity: Activity,
    uris: List<Uri>
) {
    // The list is forwarded as-is, even when empty; the view model decides what an empty pick
    // means.
    model.setEvent(KKPackAssetsContract.Event.OnWallpaperFilesPicked(uris, activity))
}

private fun initKKPackAssetsOnSelectedButtonToggle(
    model: KKPackAssetsViewModel,
    activity: Activity,
    selectedButton: AssetType
) {
    model.setEvent(KKPackAssetsContract.Event.OnSelectedButtonToggle(selectedButton, activity))
}

private fun initKKPackAssetsOnUploadCancelRequest(
    model: KKPackAssetsViewModel,
    activity: Activity,
    itemId: String,
    workerId: String
) {
    model.setEvent(KKPackAssetsContract.Event.OnUploadCancelRequest(activity, itemId, workerId))
}

@Composable
private fun InitKKEditAsset(
    values: PaddingValues,
    controller: NavHostController,
    state: ScaffoldState
) {
    val model: KKEditAssetViewModel = hiltViewModel()
    // Strings are resolved here because stringResource is composable and cannot run inside the
    // suspend lambdas below; they are also remember keys, so the lambdas rebuild when the text
    // changes.
    val updateAssetSuccess = stringResource(id = R.string.kkp_asset_updated)
    val networkError = stringResource(id = R.string.network_error)

    // Each callback is remembered against what it captures, so it keeps the same instance across
    // recompositions until that object changes.
    KKEditAsset(
        viewState = model.viewState.value,
        effect = model.effect,
        onBack = remember(controller) { { controller.popBackStack() } },
        onNameChange = remember(model) {
            {
                model.setEvent(KKEditAssetContract.Event.OnNameChange(it))
            }
        },
        onDescriptionChange = remember(model) {
            {
                model.setEvent(KKEditAssetContract.Event.OnDescriptionChange(it))
            }
        },
        onCancel = remember(controller) { { controller.popBackStack() } },
        onSave = remember(model) { { model.setEvent(KKEditAssetContract.Event.OnSave) } },
        showUpdateSuccess = remember<suspend () -> Unit>(state, updateAssetSuccess) {
            {
                // showSnackbar suspends until the snackbar is dismissed, so the caller must launch
                // this in a coroutine.
                state.snackbarHostState.showSnackbar(updateAssetSuccess)
            }
        },
        showNetworkError = remember<suspend () -> Unit>(state, networkError) {
            {
                state.snackbarHostState.showSnackbar(networkError)
            }
        }
    )
}
