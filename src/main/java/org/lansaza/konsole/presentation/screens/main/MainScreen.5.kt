package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import org.lansaza.konsole.KonsoleConfig
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract
import org.lansaza.konsole.presentation.screens.konsole.KKEditProfile
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel

// Sets up the edit-profile screen: it gets the view model and activity, registers the
// crop and image-picker launchers, resolves the screen's strings, and wires the
// callbacks that the profile editor calls.
@Composable
private fun InitKKEditProfile(
    paddingValues: PaddingValues,
    navController: NavHostController,
    scaffoldState: ScaffoldState
) {
    val model = hiltViewModel<KKEditDevPageViewModel>()
    // The cast fails with a ClassCastException if this screen is hosted in a context that is not
    // an Activity.
    val activity = LocalContext.current as Activity

    // remember keeps the same lambda instance across recompositions until the view model or
    // activity changes.
    val onIconCropResult = remember(model, activity) {
        { result: CropImageView.CropResult -> onIconCropResult(model, activity, result) }
    }
    val cropImageLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(), onResult = onIconCropResult
    )

    // The picker returns null when the user closes it without choosing, and then no crop is
    // started. This callback captures the crop launcher, so that launcher has to be registered
    // first.
    val onIconPickerResult = remember(cropImageLauncher) {
        { uri: Uri? ->
            uri?.let {
                cropImageLauncher.launch(
                    CropImageContractOptions(
                        uri = it,
                        cropImageOptions = KonsoleConfig.cropOptionsIcon
                    )
                )
            }
        }
    }
    val photoPickLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(), onResult = onIconPickerResult
    )

    // The feature graphic gets its own crop and picker launchers so its result reaches its own
    // handler and uses different crop options from the icon.
    val onFeatureGraphicsCropResult = remember(model, activity) {
        { result: CropImageView.CropResult -> onFeatureGraphicsCropResult(model, activity, result) }
    }
    val cropImageFeatureGraphicsLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(), onResult = onFeatureGraphicsCropResult
    )

    val onFeatureGraphicsPickerResult = remember(cropImageFeatureGraphicsLauncher) {
        { uri: Uri? ->
            uri?.let {
                cropImageFeatureGraphicsLauncher.launch(
                    CropImageContractOptions(
                        uri = it,
                        cropImageOptions = KonsoleConfig.cropOptionsFeatureGraphics
                    )
                )
            }
        }
    }
    val photoPickFeatureGraphicsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(), onResult = onFeatureGraphicsPickerResult
    )

    // The strings are resolved here because stringResource can only be called during composition,
    // not inside the suspend callbacks below.
    val msgNetworkError = stringResource(R.string.network_error)
    val msgUserUpdated = stringResource(R.string.user_updated)
    val msgCoverUploadSuccess = stringResource(R.string.account_cover_upload_success)
    val msgPictureUploadSuccess = stringResource(R.string.account_picture_upload_success)
    val msgPictureWrongDimension = stringResource(R.string.account_picture_upload_error)

    val state = model.viewState.value
    val effect = model.effect

    val performGoBack: () -> Unit = remember(navController) {
        { navController.popBackStack() }
    }
    val performUpdatePage = remember(model) {
        { model.setEvent(KKEditDevPageContract.Event.OnSaveClick) }
    }
    val performNameChange = remember(model) {
        { value: String -> model.setEvent(KKEditDevPageContract.Event.OnNameChange(value)) }
    }
    val performBioChange = remember(model) {
        { value: String -> model.setEvent(KKEditDevPageContract.Event.OnBioChange(value)) }
    }
    val performWebsiteChange = remember(model) {
        { value: String -> model.setEvent(KKEditDevPageContract.Event.OnWebsiteChange(value)) }
    }
    // Keying on the message means a changed string, for example after a locale change, gives a new
    // callback instead of a stale one.
    val onError: suspend () -> Unit = remember(scaffoldState, msgNetworkError) {
        suspend { scaffoldState.snackbarHostState.showSnackbar(msgNetworkError) }
    }
    val onUserUpdated: suspend () -> Unit = remember(scaffoldState, msgUserUpdated) {
        suspend { scaffoldState.snackbarHostState.showSnackbar(msgUserUpdated) }
    }
    // ImageOnly limits the system picker to images, so no video URI reaches the cropper.
    val pickPicture = remember(photoPickLauncher) {
        {
            photoPickLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    val pickFeatureGraphics = remember(photoPickFeatureGraphicsLauncher) {
        {
            photoPickFeatureGraphicsLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }
    val onPictureUploadError: suspend () -> Unit = remember(scaffoldState, msgPictureWrongDimension) {
        suspend { scaffoldState.snackbarHostState.showSnackbar(msgPictureWrongDimension) }
    }

    KKEditProfile(
        state = state,
        effect = effect,
        onBackClick = performGoBack,
        onSaveClick = performUpdatePage,
        onNameChange = performNameChange,
        onBioChange = performBioChange,
        onWebsiteChange = performWebsiteChange,
        onError = onError,
        onUserUpdated = onUserUpdated,
        pickPicture = pickPicture,
        pickFeatureGraphics = pickFeatureGraphics,
        onPictureUploadError = onPictureUploadError
    )
}
