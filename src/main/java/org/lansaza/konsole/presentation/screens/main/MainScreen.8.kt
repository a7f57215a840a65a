package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import org.lansaza.konsole.KonsoleConfig
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract
import org.lansaza.konsole.presentation.screens.pack.KKPackDetails
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel
import timber.log.Timber

/*
 * Wires the package details screen to its view model, the keystore file picker,
 * the icon and banner pickers with their croppers, and the snackbar messages.
 */
@Composable
private fun InitKKPackDetails(
    values: PaddingValues,
    controller: NavHostController,
    state: ScaffoldState
) {
    val vm: KKPackDetailsViewModel = hiltViewModel()
    // The cast throws if the composition's context is not an Activity, so this screen must be
    // hosted directly by an Activity.
    val activity = LocalContext.current as Activity
    // stringResource is composable and cannot be called inside the snackbar callbacks, so every
    // message is resolved here and captured; each string is also a remember key, so a changed
    // string rebuilds its callback.
    val success = stringResource(id = R.string.kkp_package_updated)
    val networkError = stringResource(id = R.string.network_error)
    val iconSuccess = stringResource(id = R.string.kkp_icon_uploaded)
    val bannerSuccess = stringResource(id = R.string.kkp_banner_uploaded)
    val iconWrongDimensions = stringResource(id = R.string.account_picture_upload_error)
    // Each callback is remembered on the values it captures, so KKPackDetails keeps receiving the
    // same lambda instances until those values change.
    val launchOpenKeystore = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = remember(vm, activity) {
            { uri ->
                Timber.d("Selected file: $uri")
                // The picker returns null when the user backs out; nothing is sent in that case.
                uri?.let {
                    vm.setEvent(KKPackDetailsContract.Event.OnkeystorePicked(it, activity))
                }
            }
        })
    // A cancelled or failed crop, or one without a content URI, sends no event.
    val launchCrop = rememberLauncherForActivityResult(
        contract = CropImageContract(),
        onResult = remember(vm, activity) {
            { result ->
                if (result.isSuccessful) {
                    result.uriContent?.let {
                        vm.setEvent(KKPackDetailsContract.Event.OnIconPicked(it, activity))
                    }
                }
            }
        }
    )
    // This picker's callback launches launchCrop, so launchCrop must be created first and is the
    // remember key here.
    val launchOpenDocument = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = remember(launchCrop) {
            { uri ->
                uri?.let {
                    // The picked image goes to the cropper with the icon crop options; only the
                    // cropped result reaches the view model, never the raw pick.
                    launchCrop.launch(CropImageContractOptions(it, KonsoleConfig.cropOptionsIcon))
                }
            }
        }
    )
    val launchBannerCrop = rememberLauncherForActivityResult(
        contract = CropImageContract(),
        onResult = remember(vm, activity) {
            { result ->
                if (result.isSuccessful) {
                    result.uriContent?.let {
                        vm.setEvent(KKPackDetailsContract.Event.OnBannerPicked(it, activity))
                    }
                }
            }
        }
    )
    val launchBannerOpenDocument = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = remember(launchBannerCrop) {
            { uri ->
                uri?.let {
                    // The banner path mirrors the icon path but crops with the feature graphics
                    // options.
                    launchBannerCrop.launch(
                        CropImageContractOptions(
                            it,
                            KonsoleConfig.cropOptionsFeatureGraphics
                        )
                    )
                }
            }
        }
    )
    // Reading through the delegate subscribes this composable to the view model state, so a new
    // state recomposes the screen.
    val viewState by vm.viewState
    val effect = vm.effect
    KKPackDetails(
        viewState = viewState,
        effect = effect,
        onBackClick = remember(controller) { { controller.popBackStack() } },
        onSaveClick = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnSaveClick) } },
        onBackAlphaDialog = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnColorPickerCancelClick()) } },
        onColorClick = remember(vm) { { isLight -> vm.setEvent(KKPackDetailsContract.Event.OnColorPickClick(isLight)) } },
        onLightColorChange = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnLightColorSelected(it)) } },
        onDarkColorChange = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnDarkColorSelected(it)) } },
        onColorChange = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnPickerColorChange(it)) } },
        displaySuccess = remember(state, success, controller) {
            {
                // showSnackbar suspends until the snackbar is dismissed, so the back navigation
                // happens only after the success message has finished showing.
                state.snackbarHostState.showSnackbar(message = success)
                controller.popBackStack()
            }
        },
        displayError = remember(state, networkError) {
            {
                state.snackbarHostState.showSnackbar(message = networkError)
            }
        },
        onNameChanged = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnNameChange(it)) } },
        onDescriptionChanged = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnDescriptionChange(it)) } },
        onIconSelectClick = remember(launchOpenDocument) {
            {
                // ImageOnly limits the system picker to images, which the cropper expects.
                launchOpenDocument.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        },
        onFeatureGraphicsSelectClick = remember(launchBannerOpenDocument) {
            {
                launchBannerOpenDocument.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        },
        displayIconSuccess = remember(state, iconSuccess) {
            {
                state.snackbarHostState.showSnackbar(message = iconSuccess)
            }
        },
        displayBannerSuccess = remember(state, bannerSuccess) {
            {
                state.snackbarHostState.showSnackbar(message = bannerSuccess)
            }
        },
        displayIconWrongDimensions = remember(state, iconWrongDimensions) {
            {
                state.snackbarHostState.showSnackbar(message = iconWrongDimensions)
            }
        },
        onApkPackageNameChanged = remember(vm) {
            { vm.setEvent(KKPackDetailsContract.Event.OnApkPackageIdChange(it)) }
        },
        onApkUploadKeyChanged = remember(vm) {
            { vm.setEvent(KKPackDetailsContract.Event.OnApkUploadKeyChange(it)) }
        },
        onApkPickUp = remember(vm) {
            { vm.setEvent(KKPackDetailsContract.Event.OnApkPickUpClick) }
        },
        keystoreSelected = remember(vm) { { id, path -> vm.setEvent(KKPackDetailsContract.Event.OnKeystoreSelected(id, path)) } },
        importKeystore = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnImportKeystoreRequest) } },
        dialogKeystoreCancel = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnImportKeystoreDialogCancel) } },
        dialogKeystoreConfirm = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnImportKeystoreDialogConfirm) } },
        keystoreAlias = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnKeystoreAliasNameChange(it)) } },
        keystorePassword = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnKeystorePasswordChange(it)) } },
        keystoreAliasPassword = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnKeystoreAliasPasswordChange(it)) } },
        importKeystoreFab = remember(launchOpenKeystore) { { launchOpenKeystore.launch("*/*") } },
    )
}
