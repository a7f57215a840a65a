package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract
import org.lansaza.konsole.presentation.screens.konsole.KKEditKeystore
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel
import timber.log.Timber

/**
 * This composable binds KKEditDevPageViewModel events to KKEditProfile and owns the two crop
 * launchers for the profile and cover images.
 */
@Composable
private fun InitKKEditProfile(
    paddingValues: PaddingValues, navController: NavHostController, scaffoldState: ScaffoldState
) {
    val model: KKEditDevPageViewModel = hiltViewModel()

    // The composable must be hosted directly in an Activity context; the cast throws otherwise,
    // and the activity is passed into view-model events.
    val activity = (LocalContext.current as Activity)
    val profilePhotoLabel = stringResource(id = R.string.photo)
    val isEnabledCapture = true
    val isEnabledPickImage = true
    val event = model.event
    val effect = model.effect
    val state = model.viewState.value

    val profilePictureCrop = rememberLauncherForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            // A cancelled or failed crop, or one without a content URI, sends no event, so the
            // current picture stays unchanged.
            result.uriContent?.let {
                model.setEvent(
                    KKEditDevPageContract.Event.OnPictureImagePicked(activity, it)
                )
            }
        }
    }

    val coverPictureCrop = rememberLauncherForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            result.uriContent?.let { uri ->
                model.setEvent(
                    KKEditDevPageContract.Event.OnCoverImagePicked(
                        activity, uri
                    )
                )
            }
        }
    }

    // navigateUp returns a Boolean; the trailing Unit makes the lambda a () -> Unit for the onBack
    // parameter.
    val onBack = remember(navController) { { navController.navigateUp(); Unit } }

    // Remembered per model so recomposition passes the same lambda instance and does not force the
    // child to recompose.
    val onPictureImagePickerClick = remember(model) {
        {
            // The profile crop is locked to 1:1 with an oval mask. The selection must be 100 to
            // 400 px per side, and RESIZE_INEXACT scales the PNG output to roughly 200x200.
            profilePictureCrop.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(
                        fixAspectRatio = true,
                        aspectRatioX = 1,
                        aspectRatioY = 1,
                        activityTitle = activity.getString(R.string.kaccount_edit_profile_lbl),
                        guidelines = CropImageView.Guidelines.ON,
                        cropShape = CropImageView.CropShape.OVAL,
                        outputCompressFormat = Bitmap.CompressFormat.PNG,
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INEXACT,
                        outputRequestWidth = 200,
                        outputRequestHeight = 200,
                        minCropResultWidth = 100,
                        minCropResultHeight = 100,
                        maxCropResultWidth = 400,
                        maxCropResultHeight = 400,
                        initialCropWindowPaddingRatio = 0f,
                        cropMenuCropButtonTitle = "Crop",
                        toolbarColor = Color(0xFF263238).toArgb(),
                        toolbarTitleColor = Color(0xFFFFFFFF).toArgb(),
                        toolbarBackButtonColor = Color(0xFFFFFFFF).toArgb()
                    )
                )
            )
        }
    }

    val onPictureCameraCaptureClick = remember(model) {
        {
            Unit
        }
    }

    val onCoverImagePickerClick = remember(model) {
        {
            // The cover crop is locked to 400:198 (about 2.02:1). The selection may be 100 to 1200
            // px per side, and the PNG output is scaled to roughly 200x100.
            coverPictureCrop.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(
                        fixAspectRatio = true,
                        aspectRatioX = 400,
                        aspectRatioY = 198,
                        activityTitle = activity.getString(R.string.kaccount_edit_profile_lbl),
                        guidelines = CropImageView.Guidelines.ON,
                        cropShape = CropImageView.CropShape.RECTANGLE,
                        outputCompressFormat = Bitmap.CompressFormat.PNG,
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INEXACT,
                        outputRequestWidth = 200,
                        outputRequestHeight = 100,
                        minCropResultWidth = 100,
                        minCropResultHeight = 100,
                        maxCropResultWidth = 1200,
                        maxCropResultHeight = 1200,
                        initialCropWindowPaddingRatio = 0f,
                        cropMenuCropButtonTitle = "Crop",
                        toolbarColor = Color(0xFF263238).toArgb(),
                        toolbarTitleColor = Color(0xFFFFFFFF).toArgb(),
                        toolbarBackButtonColor = Color(0xFFFFFFFF).toArgb()
                    )
                )
            )
        }
    }

    val onCoverCameraCaptureClick = remember(model) {
        {
            Unit
        }
    }

    val onSaveClick = remember(model) {
        {
            model.setEvent(KKEditDevPageContract.Event.OnSaveChangesClicked)
        }
    }

    val setFullName = remember(model) {
        {
            value: String -> model.setEvent(KKEditDevPageContract.Event.OnFullNameChanged(value))
        }
    }

    val setUsername = remember(model) {
        {
            value: String -> model.setEvent(KKEditDevPageContract.Event.OnUsernameChanged(value))
        }
    }

    val setBioName = remember(model) {
        {
            value: String -> model.setEvent(KKEditDevPageContract.Event.OnBioChanged(value))
        }
    }

    KKEditProfile(
        paddingValues = paddingValues,
        viewState = state,
        event = event,

        pictureUrl = state.pictureUrl,
        coverUrl = state.coverUrl,
        isEnabledCapture = isEnabledCapture,
        isEnabledPickImage = isEnabledPickImage,
        onBack = onBack,

        onPictureImagePickerClick = onPictureImagePickerClick,
        onPictureCameraCaptureClick = onPictureCameraCaptureClick,
        onCoverImagePickerClick = onCoverImagePickerClick,
        onCoverCameraCaptureClick = onCoverCameraCaptureClick,

        setFullName = setFullName,
        setUsername = setUsername,
        setBioName = setBioName,
        onSaveClick = onSaveClick
    )
}

/**
 * This composable binds KKEditKeystoreViewModel events to KKEditKeystore, including the file
 * picker and the download snackbar.
 */
@Composable
private fun InitKKEditKeystore(
    paddingValues: PaddingValues, navController: NavHostController, scaffoldState: ScaffoldState
) {
    val model: KKEditKeystoreViewModel = hiltViewModel()
    val activity = (LocalContext.current as Activity)
    val keystoreOnStartDownload = stringResource(id = R.string.keystore_start_download)

    val contract = ActivityResultContracts.GetContent()
    // Keyed on activity as well as model, so a new activity instance gets a callback that refers
    // to it rather than the old one.
    val onFilePickedResult = remember(model, activity) {
        { uri: Uri? ->
            Timber.d("Selected file: $uri")
            // GetContent delivers null when the user backs out of the picker; in that case only
            // the log line runs and no event is sent.
            uri?.let { model.setEvent(KKEditKeystoreContract.Event.OnKeystorePicked(it, activity)) }
            // The trailing Unit keeps the callback typed as (Uri?) -> Unit whether or not the let
            // block runs.
            Unit
        }
    }
    val launcher = rememberLauncherForActivityResult(contract, onFilePickedResult)

    val state = model.viewState.value
    val effect = model.effect
    // This screen pops its own back-stack entry, while the profile screen uses navigateUp.
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    val onNewKeystore = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.NewKeystoreClicked); Unit }
    }
    val onNewKeystoreCancel = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.NewKeystoreCancelClicked); Unit }
    }
    val onTextValueCallbackAlias = remember(model) {
        { value: String ->
            model.setEvent(KKEditKeystoreContract.Event.OnKeystoreAliasFiledTextChange(value))
        }
    }
    val onTextValueCallbackStorePassword = remember(model) {
        { value: String ->
            model.setEvent(KKEditKeystoreContract.Event.OnStorePasswordFiledTextChange(value))
        }
    }
    val onTextValueCallbackAliasPassword = remember(model) {
        { value: String ->
            model.setEvent(KKEditKeystoreContract.Event.OnAliasPasswordFiledTextChange(value))
        }
    }
    // The picker accepts any MIME type, so the picked URI may point to a file of any kind.
    val onFilePicked = remember(launcher) { { launcher.launch("*/*"); Unit } }

    val onCreateKeystore = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.OnCreateKeystore); Unit }
    }

    val onDeleteKeystoreShowDialog = remember(model) {
        { id: String, file: String ->
            model.setEvent(KKEditKeystoreContract.Event.OnShowDeleteKeystoreDialog(id, file))
        }
    }

    // Keyed on activity for the same reason as the file-picked callback, since the activity
    // travels with the download event.
    val onDownloadKeystore = remember(model, activity) {
        { id: String, file: String ->
            model.setEvent(KKEditKeystoreContract.Event.OnDownloadKeystore(activity, id, file))
        }
    }

    val onDeleteKeystoreConfirmed = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.OnDeleteKeystoreDialogConfirm); Unit }
    }

    val onDeleteKeystoreCancelled = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.OnDeleteKeystoreDialogCancel); Unit }
    }

    // showSnackbar suspends until the snackbar is dismissed, so callers must invoke this from a
    // coroutine. The label is resolved during composition because stringResource cannot be called
    // inside this lambda.
    val onDownloadNotification: suspend (String) -> Unit = remember(scaffoldState, keystoreOnStartDownload) {
        { fileName: String ->
            scaffoldState.snackbarHostState.showSnackbar("$keystoreOnStartDownload $fileName")
        }
    }

    KKEditKeystore(
        viewState = state,
        onBack = onBack,
        effect = effect,

        onNewKeystoreBarClick = onNewKeystore,
        onNewKeystoreBarClickCancel = onNewKeystoreCancel,
        onTextValueCallbackAlias = onTextValueCallbackAlias,
        onTextValueCallbackStorePassword = onTextValueCallbackStorePassword,
        onTextValueCallbackAliasPassword = onTextValueCallbackAliasPassword,
        onFilePicked = onFilePicked,
        onCreateKeystoreClicked = onCreateKeystore,
        onDeleteKeystoreShowDialog = onDeleteKeystoreShowDialog,
        onDownloadKeystore = onDownloadKeystore,
        onDeleteKeystoreConfirmed = onDeleteKeystoreConfirmed,
        onDeleteKeystoreCancelled = onDeleteKeystoreCancelled,
        showDownloadStartedSnackbar = onDownloadNotification
    )
}
