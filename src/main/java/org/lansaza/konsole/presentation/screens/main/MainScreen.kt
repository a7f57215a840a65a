/*
 * Builds the app's single navigation host inside one Material Scaffold and connects each
 * destination's Hilt view model to its screen composable. MainScreen creates the nav controller
 * and the scaffold state. The navigation setup registers one route per screen, with onboarding as
 * the start. Each Init function reads its view model's current state and effect flow, then turns
 * the screen's callbacks into setEvent calls, navigation on the shared controller, or snackbars on
 * the one shared snackbar host. Image and file flows run through activity result launchers: a
 * picker result is cropped where needed and only then handed to the view model as an event.
 */
package org.lansaza.konsole.presentation.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.widgets.theme.Kustom
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract
import org.lansaza.konsole.presentation.screens.auth.OnBoardingScreen
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHome
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel
import androidx.compose.ui.platform.LocalContext
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleAccount
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleSearch
import org.lansaza.konsole.presentation.screens.search.KKSearchContract
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import org.lansaza.konsole.KonsoleConfig
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract
import org.lansaza.konsole.presentation.screens.konsole.KKEditProfile
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract
import org.lansaza.konsole.presentation.screens.konsole.KKEditKeystore
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel
import timber.log.Timber
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.getValue
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePack
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract
import org.lansaza.konsole.presentation.screens.pack.KKPackDetails
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel
import org.lansaza.konsole.presentation.screens.assets.KKPackAssets
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel
import org.lansaza.konsole.presentation.screens.assets.AssetType
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract
import org.lansaza.konsole.presentation.screens.assets.KKEditAsset
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel

/**
 * The nav controller and scaffold state are remembered, so recomposition keeps the same back stack
 * and snackbar host. The content lambda receives the scaffold's inner padding and hands it, with
 * both objects, to the navigation setup.
 */
@Composable
fun MainScreen() {
    // Every destination navigates through this one controller, so all screens share a single back
    // stack.
    val navController = rememberNavController()
    // Holds the snackbar host state that the screens below post their messages to, so every
    // screen's messages appear in the same host.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = ComposableSingletonsMainScreen.snackbarHost,
        content = { paddingValues: PaddingValues -> MainScreenNavigationConfigurations(navController, paddingValues, scaffoldState) },
        backgroundColor = Kustom.localColors.current.background
    )
}

/**
 * Registers every destination on the shared controller. Each screen receives the same padding and
 * controller, and, where it shows messages, the same scaffold state.
 */
@Composable
private fun MainScreenNavigationConfigurations(
    navController: NavHostController,
    paddingValues: PaddingValues,
    scaffoldState: ScaffoldState
) {
    // Onboarding is the first destination shown. Skipping login pops it off the stack, so back
    // from home then does not return here.
    val startDestination = KonsoleScreens.OnBoarding.route
    // The navigation graph is rebuilt only when one of the screen dependencies changes
    val setupScreen: NavGraphBuilder.() -> Unit = remember(
        paddingValues,
        navController,
        scaffoldState
    ) {
        {
            // Each route string maps to an Init function that builds its view model and callbacks
            // inside that destination. The view model obtained there therefore belongs to that
            // back stack entry.
            composable(KonsoleScreens.OnBoarding.route) {
                InitOnBoardingScreen(paddingValues, navController, scaffoldState)
            }
            composable(KonsoleScreens.KustomKonsoleHome.route) {
                InitKustomKonsoleHome(paddingValues, navController, scaffoldState)
            }
            // Search and account are the only destinations built without the scaffold state, since
            // their wiring shows no snackbars.
            composable(KonsoleScreens.KustomKonsoleSearch.route) {
                InitKustomKonsoleSearch(paddingValues, navController)
            }
            composable(KonsoleScreens.KustomKonsoleAccount.route) {
                InitKustomKonsoleAccount(paddingValues, navController)
            }
            composable(KonsoleScreens.KKEditProfile.route) {
                InitKKEditProfile(paddingValues, navController, scaffoldState)
            }
            composable(KonsoleScreens.KKEditKeystore.route) {
                InitKKEditKeystore(paddingValues, navController, scaffoldState)
            }
            // The pack, details, assets and edit-asset destinations are reached by navigate calls
            // that append an id or file name to the screen's parentRoute, as the home and pack
            // callbacks below do.
            composable(KonsoleScreens.KustomKonsolePack.route) {
                InitKustomKonsolePack(paddingValues, navController, scaffoldState)
            }
            composable(KonsoleScreens.KKPackDetails.route) {
                InitKKPackDetails(paddingValues, navController, scaffoldState)
            }
            composable(KonsoleScreens.KKPackAssets.route) {
                InitKKPackAssets(paddingValues, navController, scaffoldState)
            }
            composable(KonsoleScreens.KKEditAsset.route) {
                InitKKEditAsset(paddingValues, navController, scaffoldState)
            }
        }
    }
    NavHost(navController, startDestination, builder = setupScreen)
}

// Wires up the onboarding screen: obtains the onboarding view model, resolves its
// error strings, and supplies the sign-in, navigation and snackbar callbacks before
// displaying the content.
@Composable
private fun InitOnBoardingScreen(
    padValues: PaddingValues,
    navController: NavHostController,
    scaffoldState: ScaffoldState
) {
    // hiltViewModel inside a NavHost destination is scoped to that back stack entry, so the view
    // model lives until onboarding is popped. The other screens obtain theirs the same way.
    val vm: OnBoardingScreenViewModel = hiltViewModel()
    // The three failure messages are looked up once per composition and captured by the error
    // callbacks below. Those callbacks show them on the shared snackbar host.
    val noGoogleAccountText = stringResource(R.string.ob_no_google_account)
    val networkErrorText = stringResource(R.string.network_error)
    val authErrorText = stringResource(R.string.auth_error)

    // The current state is read during composition and passed down, while the effect flow is
    // passed on uncollected. Because the error callbacks call the suspending showSnackbar, they
    // can only be invoked from a coroutine, such as one collecting those effects.
    val viewState = vm.viewState.value
    val viewEffect = vm.effect

    // Sign-in is only forwarded to the view model as an event. This function itself navigates to
    // home only through the skip-login callback.
    OnBoardingScreen(
        state = viewState,
        effectFlow = viewEffect,
        onGoogleSignInClick = { vm.setEvent(OnBoardingContract.Event.GoogleSignInRequested) },
        onSkipLogin = {
            navController.navigate(KonsoleScreens.KustomKonsoleHome.route) {
                // Inclusive popUpTo removes onboarding, and anything above it, before home is
                // pushed. Pressing back on home then leaves the graph instead of returning to
                // onboarding.
                popUpTo(KonsoleScreens.OnBoarding.route) {
                    inclusive = true
                }
            }
        },
        onNoGoogleAccountFound = {
            scaffoldState.snackbarHostState
                .showSnackbar(message = noGoogleAccountText)
        },
        onNetworkError = {
            scaffoldState.snackbarHostState
                .showSnackbar(message = networkErrorText)
        },
        onAuthError = {
            scaffoldState.snackbarHostState
                .showSnackbar(message = authErrorText)
        }
    )
}

/*
 * Part of the main screen's composable that wires the Kustom Konsole home
 * content: it resolves the view model, the strings and the navigation,
 * event and snackbar callbacks, then shows the home content with them.
 */
@Composable
private fun InitKustomKonsoleHome(
    paddingValues: PaddingValues,
    navController: NavHostController,
    scaffoldState: ScaffoldState
) {
    val viewModel: KustomKonsoleViewModel = hiltViewModel()

    // stringResource can only be called during composition, so the messages are resolved here and
    // captured by the suspend lambdas below, which run outside composition.
    val networkError = stringResource(R.string.network_error)
    // Shown when a pack is created with an empty name. The home screen decides when that case
    // applies and calls onPackCreationEmptyName.
    val createError = stringResource(R.string.kk_create_pack_empty_name)
    // Unlike the other messages, packCreated is captured by an unremembered lambda at the call
    // below, so that callback is a new instance on every recomposition.
    val packCreated = stringResource(R.string.kk_pack_created)

    val viewState = viewModel.viewState.value
    val effect = viewModel.effect

    // Remembered per controller, so the same lambda instance is passed on each recomposition. A
    // new controller would produce a new lambda bound to it.
    val onSearchClick = remember(navController) {
        {
            navController.navigate(KonsoleScreens.KustomKonsoleSearch.route)
        }
    }
    val onAccountClick = remember(navController) {
        {
            navController.navigate(KonsoleScreens.KustomKonsoleAccount.route)
        }
    }
    // The pack id is appended to the pack screen's parent route. For example, a pack with id "42"
    // yields "<parentRoute>/42".
    val onPackClick = remember(navController) {
        { pack: KreatorPackageDomainModel ->
            navController.navigate("${KonsoleScreens.KustomKonsolePack.parentRoute}/${pack.id}")
        }
    }

    // Opening, confirming and cancelling the new-pack dialog are three separate events. The text
    // field's value reaches the view model on each change through OnFiledTextChange, and again
    // with the create click through NewPackCreateClicked.
    val onAddClick =
        remember(viewModel) { { viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackClicked) } }

    val onCreateClick = remember(viewModel) { { name: String -> viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackCreateClicked(name)) } }

    val onCancelClick =
        remember(viewModel) { { viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackCancelClicked) } }

    val onFiledChange = remember(viewModel) { { value: String -> viewModel.setEvent(KustomKonsoleHomeContract.Event.OnFiledTextChange(value)) } }

    // Keyed on the message as well as the scaffold state. If the resolved string changes, for
    // example after a locale change, a new lambda capturing the new text is created.
    val showNetworkError = remember<suspend () -> Unit>(scaffoldState, networkError) { { scaffoldState.snackbarHostState.showSnackbar(networkError) } }

    val showCreateError = remember<suspend () -> Unit>(scaffoldState, createError) { { scaffoldState.snackbarHostState.showSnackbar(createError) } }

    // Lets the screen ask the view model for a fresh pack list.
    val loadList =
        remember(viewModel) { { viewModel.setEvent(KustomKonsoleHomeContract.Event.ReloadList) } }

    KustomKonsoleHome(
        state = viewState,
        effectFlow = effect,
        onClickSearch = onSearchClick,
        onClickAvatar = onAccountClick,
        onClickListItem = onPackClick,
        newPackClicked = onAddClick,
        newPackCreateClicked = onCreateClick,
        newPackCancelClicked = onCancelClick,
        onFiledTextChange = onFiledChange,
        onNetworkError = showNetworkError,
        onPackCreated = { scaffoldState.snackbarHostState.showSnackbar(packCreated) },
        onPackCreationEmptyName = showCreateError,
        onReloadList = loadList
    )
}

/**
 * Wires the search screen. Each toggle and clear sends a new event instance, and back simply pops
 * the stack. These lambdas are not remembered, so they are recreated on each recomposition.
 */
@Composable
private fun InitKustomKonsoleSearch(values: PaddingValues, controller: NavHostController) {
    val model: KKSearchViewModel = hiltViewModel()
    val state = model.viewState.value
    KustomKonsoleSearch(
        state = state,
        onPublishedToggle = { model.setEvent(KKSearchContract.Event.OnPublishedToggle()) },
        onUnpublishedToggle = { model.setEvent(KKSearchContract.Event.OnUnpublishedToggle()) },
        onDraftsToggle = { model.setEvent(KKSearchContract.Event.OnDraftsToggle()) },
        onSearchTextChange = { model.setEvent(KKSearchContract.Event.OnSearchTextChange(it)) },
        onTrailingIconClick = { model.setEvent(KKSearchContract.Event.OnClearClick()) },
        effectFlow = model.effect,
        onBackClick = { controller.popBackStack() },
    )
}

/**
 * Wires the account screen. Editing the profile and managing keys push their own destinations,
 * while sign-out goes through a click followed by a cancel or confirm event.
 */
@Composable
private fun InitKustomKonsoleAccount(values: PaddingValues, controller: NavHostController) {
    // Read during composition because LocalContext is a composition local. It is captured so that
    // the confirm event can carry it to the view model.
    val context = LocalContext.current
    val model: KKAccountViewModel = hiltViewModel()
    val state = model.viewState.value
    KustomKonsoleAccount(
        state = state,
        effectFlow = model.effect,
        onClickEditProfile = { controller.navigate(route = KonsoleScreens.KKEditProfile.route) },
        onClickManageKey = { controller.navigate(route = KonsoleScreens.KKEditKeystore.route) },
        onClickSingOut = { model.setEvent(KKAccountContract.Event.OnSingOutClick) },
        onClickBack = { controller.popBackStack() },
        onSkipLogin = { controller.navigate(route = KonsoleScreens.OnBoarding.route) { popUpTo(0) } },
        onCancel = { model.setEvent(KKAccountContract.Event.OnLogoutCancelClick) },
        onConfirm = { model.setEvent(KKAccountContract.Event.OnLogoutConfirmClick(context)) },
        onReloadView = { model.setEvent(KKAccountContract.Event.ReloadView) }
    )
}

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
    // The `as` cast throws ClassCastException when the local context is not an Activity, so this
    // screen must be hosted directly by one. The activity is then passed into the crop-result
    // events.
    val activity = LocalContext.current as Activity

    // The call inside resolves to the top-level onIconCropResult, the only candidate that takes
    // three arguments. Remembering it per model and activity keeps the launcher's callback stable.
    val onIconCropResult = remember(model, activity) {
        { result: CropImageView.CropResult -> onIconCropResult(model, activity, result) }
    }
    // Declared before the picker callback because that callback launches this cropper. The chain
    // runs picker, then cropper, then the view model event.
    val cropImageLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(), onResult = onIconCropResult
    )

    // PickVisualMedia yields null when the user backs out without choosing, so nothing is cropped
    // in that case. A chosen image is opened in the cropper with the icon crop options.
    val onIconPickerResult: (Uri?) -> Unit = remember(cropImageLauncher) {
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

    // The cover image uses the same chain with its own cropper, its own picker and the
    // feature-graphics crop options, ending in OnCoverImagePicked.
    val onFeatureGraphicsCropResult = remember(model, activity) {
        { result: CropImageView.CropResult -> onFeatureGraphicsCropResult(model, activity, result) }
    }
    // Each launcher has a single result callback, so the cover needs its own cropper for its
    // result to reach the cover handler rather than the icon handler.
    val cropImageFeatureGraphicsLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(), onResult = onFeatureGraphicsCropResult
    )

    val onFeatureGraphicsPickerResult: (Uri?) -> Unit = remember(cropImageFeatureGraphicsLauncher) {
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

    // Resolved during composition so the suspend callbacks can capture plain strings. The upload
    // error text is the one shown for an image with the wrong dimensions.
    val msgNetworkError = stringResource(R.string.network_error)
    val msgUserUpdated = stringResource(R.string.user_updated)
    val msgCoverUploadSuccess = stringResource(R.string.account_cover_upload_success)
    val msgPictureUploadSuccess = stringResource(R.string.account_picture_upload_success)
    val msgPictureWrongDimension = stringResource(R.string.account_picture_upload_error)

    val state = model.viewState.value
    val effect = model.effect

    // popBackStack returns a Boolean, and the declared () -> Unit type makes the lambda discard
    // it.
    val performGoBack: () -> Unit = remember(navController) {
        { navController.popBackStack() }
    }
    // Saving only sends OnSaveClick. This function does not navigate back after a save.
    val performUpdatePage = remember(model) {
        { model.setEvent(KKEditDevPageContract.Event.OnSaveClick) }
    }
    // Each text change is sent as its own event carrying the field's full new value. The bio and
    // website fields below work the same way.
    val performNameChange = remember(model) {
        { value: String -> model.setEvent(KKEditDevPageContract.Event.OnNameChange(value)) }
    }
    val performBioChange = remember(model) {
        { value: String -> model.setEvent(KKEditDevPageContract.Event.OnBioChange(value)) }
    }
    val performWebsiteChange = remember(model) {
        { value: String -> model.setEvent(KKEditDevPageContract.Event.OnWebsiteChange(value)) }
    }
    val onError: suspend () -> Unit = remember(scaffoldState, msgNetworkError) {
        // The trailing Unit fixes the builder's result type. Without it, suspend { } would return
        // showSnackbar's SnackbarResult and would not match the declared suspend () -> Unit.
        suspend { scaffoldState.snackbarHostState.showSnackbar(msgNetworkError); Unit }
    }
    val onUserUpdated: suspend () -> Unit = remember(scaffoldState, msgUserUpdated) {
        suspend { scaffoldState.snackbarHostState.showSnackbar(msgUserUpdated); Unit }
    }
    // Restricts the system picker to images. The chosen image passes through the icon cropper
    // before it reaches the view model.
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
    // Shown when the view model reports an image of the wrong dimensions. Like the other
    // snackbars, it is keyed on its message.
    val onPictureUploadError: suspend () -> Unit = remember(scaffoldState, msgPictureWrongDimension) {
        suspend { scaffoldState.snackbarHostState.showSnackbar(msgPictureWrongDimension); Unit }
    }

    // The two upload-success callbacks are built inline here without remember, unlike the rest.
    KKEditProfile(
        state = state,
        effectFlow = effect,
        onClickBack = performGoBack,
        onSaveClick = performUpdatePage,
        onFiledNameChange = performNameChange,
        onFiledBioChange = performBioChange,
        onFiledWebsiteChange = performWebsiteChange,
        onNetworkError = onError,
        onUserUpdated = onUserUpdated,
        onPictureChangeTap = pickPicture,
        onCoverChangeTap = pickFeatureGraphics,
        onWrongDimImageError = onPictureUploadError,
        onPictureUploaded = { scaffoldState.snackbarHostState.showSnackbar(msgPictureUploadSuccess) },
        onCoverUploaded = { scaffoldState.snackbarHostState.showSnackbar(msgCoverUploadSuccess) }
    )
}

/**
 * Maps a finished icon crop to an event. A cancelled or failed crop sends nothing, and so does a
 * successful result whose uriContent is null.
 */
private fun onIconCropResult(
    model: KKEditDevPageViewModel,
    activity: Activity,
    result: CropImageView.CropResult
) {
    if (result.isSuccessful) {
        // uriContent points to the cropped image, which is sent together with the activity in
        // OnPictureImagePicked.
        result.uriContent?.let {
            model.setEvent(
                KKEditDevPageContract.Event.OnPictureImagePicked(activity, it)
            )
        }
    }
}

/**
 * Filters the same way as the icon handler, but the cropped image is sent as OnCoverImagePicked.
 */
private fun onFeatureGraphicsCropResult(
    model: KKEditDevPageViewModel,
    activity: Activity,
    result: CropImageView.CropResult
) {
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

/**
 * Wires keystore management: the list, a create-keystore form, a file import, download, and a
 * two-step delete.
 */
@Composable
private fun InitKKEditKeystore(
    paddingValues: PaddingValues, navController: NavHostController, scaffoldState: ScaffoldState
) {
    val model: KKEditKeystoreViewModel = hiltViewModel()
    // Throws ClassCastException if the local context is not an Activity. The activity travels
    // inside the picked-keystore and download events.
    val activity = (LocalContext.current as Activity)
    // The prefix of the download snackbar; the file name is appended when the message is shown.
    val keystoreOnStartDownload = stringResource(id = R.string.keystore_start_download)

    // Not remembered, so a new contract object is made on each composition.
    // rememberLauncherForActivityResult keeps using the latest contract and callback it was given.
    val contract = ActivityResultContracts.GetContent()
    val onFilePickedResult = remember(model, activity) {
        { uri: Uri? ->
            Timber.d("Selected file: $uri")
            uri?.let { model.setEvent(KKEditKeystoreContract.Event.OnKeystorePicked(it, activity)) }
            // The trailing Unit gives the lambda a Unit return type. Without it, uri?.let would
            // make the lambda return Unit? and the callback type would not match.
            Unit
        }
    }
    val launcher = rememberLauncherForActivityResult(contract, onFilePickedResult)

    val state = model.viewState.value
    val effect = model.effect
    // popBackStack returns a Boolean, and the trailing Unit makes the lambda () -> Unit.
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    // Showing and hiding the new-keystore form are separate events, and OnCreateKeystore submits
    // the form.
    val onNewKeystore = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.NewKeystoreClicked); Unit }
    }
    val onNewKeystoreCancel = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.NewKeystoreCancelClicked); Unit }
    }
    // The alias, store password and alias password fields each send their full new value on every
    // change.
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
    val onFilePicked = remember(launcher) { { launcher.launch("*/*"); Unit } }

    val onCreateKeystore = remember(model) {
        { model.setEvent(KKEditKeystoreContract.Event.OnCreateKeystore); Unit }
    }

    // First step of deletion: the chosen keystore's id and file go out with the show-dialog event.
    // The confirm and cancel events below carry no arguments, so the pending keystore is the one
    // named here.
    val onDeleteKeystoreShowDialog = remember(model) {
        { id: String, file: String ->
            model.setEvent(KKEditKeystoreContract.Event.OnShowDeleteKeystoreDialog(id, file))
        }
    }

    // Download carries the activity along with the keystore's id and file.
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

    // Takes the file name at call time. The shown text is the resolved start-download string, a
    // space, then that name, for example "<message> upload.jks".
    val onDownloadNotification: suspend (String) -> Unit = remember(scaffoldState, keystoreOnStartDownload) {
        { fileName: String ->
            scaffoldState.snackbarHostState.showSnackbar("$keystoreOnStartDownload $fileName")
        }
    }

    KKEditKeystore(
        state = state,
        onClickBack = onBack,
        effectFlow = effect,

        newKeystoreClicked = onNewKeystore,
        newKeystoreCancelClicked = onNewKeystoreCancel,
        onChangeAliasName = onTextValueCallbackAlias,
        onChangeStorePassword = onTextValueCallbackStorePassword,
        onChangeAliasPassword = onTextValueCallbackAliasPassword,
        onKeystorePick = onFilePicked,
        onCreateKeystore = onCreateKeystore,
        onDeleteKeystore = onDeleteKeystoreShowDialog,
        onDownloadKeystore = onDownloadKeystore,
        onConfirmKeystoreDelete = onDeleteKeystoreConfirmed,
        onCancelKeystoreDelete = onDeleteKeystoreCancelled,
        onStartDownloadingKeystore = onDownloadNotification
    )
}

// Sets up the pack screen: wires the pack view model, the string resources,
// the snackbars and the navigation and event callbacks into the pack composable.
@Composable
private fun InitKustomKonsolePack(values: PaddingValues, controller: NavHostController, state: ScaffoldState) {
    val viewModel = hiltViewModel<KustomKonsolePackViewModel>()
    // Cast to Activity here, then cast again to ComponentActivity to reach its lifecycleScope. It
    // is also passed into the APK download event.
    val activity = LocalContext.current as Activity

    val publishSnackbarText = stringResource(R.string.kk_publish_confirm)
    val unpublishSnackbarText = stringResource(R.string.kk_unpublish_confirm)
    val packDeleteSnackbarText = stringResource(R.string.delete_pack_success)
    val networkErrorSnackbarText = stringResource(R.string.network_error)
    // Label of the retry action on the network-error snackbar.
    val retrySnackbarText = stringResource(R.string.retry)
    val apkDownloadStartedText = stringResource(R.string.apk_download_started)

    // Delegated through the State getter, so reading viewState here makes this function recompose
    // when the view model publishes a new state.
    val viewState by viewModel.viewState
    val sideEffect = viewModel.effect

    // The trailing Unit discards popBackStack's Boolean, so the lambda is () -> Unit.
    val onBack = remember(controller) {
        {
            controller.popBackStack()
            Unit
        }
    }
    // Always sends true, so this callback only opens the menu.
    val onShowMenu = remember(viewModel) {
        {
            viewModel.setEvent(
                KustomKonsolePackContract.Event.OnMenuToggle(true),
            )
        }
    }
    // Publish is a single event. Unpublish and delete are each followed by separate confirm and
    // cancel events below.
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

    // Appends the file name to the details parent route; for a file name "pack1" the route is
    // "<parentRoute>/pack1". The assets callback below builds its route the same way.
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
    // A no-op passed for the view-more-reviews button.
    val onEmptyButtonClick = remember {
        {
            // Nothing to do here
        }
    }
    // Keyed on everything the lambda touches. A new scaffold state, string, view model or
    // controller therefore yields a fresh lambda.
    val onShowNetworkErrorSnackbar = remember(
        state,
        networkErrorSnackbarText,
        retrySnackbarText,
        viewModel,
        controller,
    ) {
        // showSnackbar suspends until the snackbar is gone and reports how it ended. The Long
        // duration gives the user more time to press retry.
        suspend {
            val snackbarResult = state.snackbarHostState.showSnackbar(
                networkErrorSnackbarText,
                retrySnackbarText,
                duration = SnackbarDuration.Long,
            )

            // Pressing retry reloads the list and keeps the user here, while any other ending
            // leaves the screen. For example, letting the snackbar time out returns
            // SnackbarResult.Dismissed, which pops back.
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

    // Publish and unpublish success only show a message. Unlike deletion, they keep the user on
    // this screen.
    val onShowPublishSnackbar = remember(state, publishSnackbarText) {
        suspend {
            state.snackbarHostState.showSnackbar(publishSnackbarText)
            Unit
        }
    }
    val onShowUnpublishSnackbar = remember(state, unpublishSnackbarText) {
        suspend {
            state.snackbarHostState.showSnackbar(unpublishSnackbarText)
            Unit
        }
    }
    // Keyed on the activity too, because the message is launched in its lifecycleScope. The cast
    // to ComponentActivity throws if the activity is not one.
    val onShowPackDeleteSnackbar = remember(controller, state, packDeleteSnackbarText, activity) {
        suspend {
            // Popping first leaves the deleted pack's screen at once; showSnackbar suspends until
            // the snackbar goes away, so popping afterwards would keep that screen open until
            // then. The screen's effect collector ends as the screen leaves, so the snackbar is
            // shown from the activity's scope.
            controller.popBackStack()
            (activity as ComponentActivity).lifecycleScope.launch { state.snackbarHostState.showSnackbar(packDeleteSnackbarText) }
            // Returns right after launching, without waiting for the snackbar.
            Unit
        }
    }

    val onReloadList = remember(viewModel) {
        {
            viewModel.setEvent(KustomKonsolePackContract.Event.ReloadList)
        }
    }

    // Sends OnApkDownload with the activity and the given file name.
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

    // onNavigateBack is wired to the delete-success handler, so that one callback both leaves the
    // screen and queues the deletion message.
    KustomKonsolePack(
        state = viewState,
        effectFlow = sideEffect,
        onClickBack = onBack,
        onClickMenu = onShowMenu,
        onPublishClick = onPublish,
        onUnpublishClick = onUnpublish,
        onDeletePackClick = onDeletePack,
        onEditPackClick = onGoDetails,
        onAssetsClick = onGoAssets,
        onViewMoreReviewsClick = onEmptyButtonClick,
        onNetworkError = onShowNetworkErrorSnackbar,
        onCancelUnpublish = onUnpublishCanceled,
        onConfirmUnpublish = onUnpublishConfirmed,
        onCancelDeletePack = onDeletePackCanceled,
        onConfirmDeletePack = onDeletePackConfirmed,
        onPublishSuccess = onShowPublishSnackbar,
        onUnpublishSuccess = onShowUnpublishSnackbar,
        onNavigateBack = onShowPackDeleteSnackbar,
        onReloadList = onReloadList,
        onApkDownload = onApkInstall,
        onApkDownloadStart = onApkDownloadStarted,
    )
}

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
    // Cast to Activity, so a non-Activity context throws. The activity is passed into the
    // keystore, icon and banner events.
    val activity = LocalContext.current as Activity
    // Resolved during composition and captured by the suspend snackbar callbacks below.
    val success = stringResource(id = R.string.kkp_package_updated)
    val networkError = stringResource(id = R.string.network_error)
    val iconSuccess = stringResource(id = R.string.kkp_icon_uploaded)
    val bannerSuccess = stringResource(id = R.string.kkp_banner_uploaded)
    val iconWrongDimensions = stringResource(id = R.string.account_picture_upload_error)
    // Opens a file of any type for a keystore import. A null result from a dismissed picker sends
    // nothing; otherwise OnkeystorePicked carries the file and the activity.
    val launchOpenKeystore = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = remember(vm, activity) {
            { uri ->
                Timber.d("Selected file: $uri")
                uri?.let {
                    vm.setEvent(KKPackDetailsContract.Event.OnkeystorePicked(it, activity))
                }
            }
        })
    // Icon cropper: only a successful crop with a non-null uriContent reaches the view model, as
    // OnIconPicked.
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
    // Icon picker: a chosen image is opened in launchCrop with the icon crop options, so the view
    // model only ever receives the cropped copy.
    val launchOpenDocument = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = remember(launchCrop) {
            { uri ->
                uri?.let {
                    launchCrop.launch(CropImageContractOptions(it, KonsoleConfig.cropOptionsIcon))
                }
            }
        }
    )
    // Banner cropper, kept separate from the icon one so that each launcher's single callback
    // sends the right event, here OnBannerPicked.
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
    // Banner picker, which crops with the feature-graphics options instead of the icon options.
    val launchBannerOpenDocument = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = remember(launchBannerCrop) {
            { uri ->
                uri?.let {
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
    // Delegated through the State getter, so this function recomposes when the view model
    // publishes a new state.
    val viewState by vm.viewState
    val effect = vm.effect
    // The text-field callbacks for the APK package id, upload key and keystore fields turn a null
    // value into an empty string with orEmpty before sending it.
    KKPackDetails(
        state = viewState,
        effectFlow = effect,
        onClickBack = remember(controller) { { controller.popBackStack() } },
        onSaveClick = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnSaveClick) } },
        onCancelClick = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnColorPickerCancelClick()) } },
        onEditColorClick = remember(vm) { { isLight -> vm.setEvent(KKPackDetailsContract.Event.OnColorPickClick(isLight)) } },
        onLightColorSelected = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnLightColorSelected(it)) } },
        onDarkColorSelected = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnDarkColorSelected(it)) } },
        onPickerColorChange = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnPickerColorChange(it)) } },
        onPackageUpdated = remember(state, success, controller) {
            {
                // showSnackbar suspends until the message is dismissed or times out, so the screen
                // is popped only after that. The pack screen's delete flow uses the opposite
                // order.
                state.snackbarHostState.showSnackbar(message = success)
                controller.popBackStack()
            }
        },
        onNetworkError = remember(state, networkError) {
            {
                // Does not navigate, so the user stays on the form after a network error.
                state.snackbarHostState.showSnackbar(message = networkError)
            }
        },
        onNameChange = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnNameChange(it)) } },
        onDescriptionChange = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnDescriptionChange(it)) } },
        onShowIconFilePicker = remember(launchOpenDocument) {
            {
                launchOpenDocument.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        },
        onShowBannerFilePicker = remember(launchBannerOpenDocument) {
            {
                launchBannerOpenDocument.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        },
        onIconUploaded = remember(state, iconSuccess) {
            {
                state.snackbarHostState.showSnackbar(message = iconSuccess)
            }
        },
        onBannerUploaded = remember(state, bannerSuccess) {
            {
                state.snackbarHostState.showSnackbar(message = bannerSuccess)
            }
        },
        onWrongDimImageError = remember(state, iconWrongDimensions) {
            {
                // Shared by icon and banner uploads: both use the same wrong-dimension message.
                state.snackbarHostState.showSnackbar(message = iconWrongDimensions)
            }
        },
        onApkPackIdChange = remember(vm) {
            { vm.setEvent(KKPackDetailsContract.Event.OnApkPackageIdChange(it.orEmpty())) }
        },
        onApkUploadKeyChange = remember(vm) {
            { vm.setEvent(KKPackDetailsContract.Event.OnApkUploadKeyChange(it.orEmpty())) }
        },
        onApkPickUpClick = remember(vm) {
            { vm.setEvent(KKPackDetailsContract.Event.OnApkPickUpClick) }
        },
        onKeystoreSelected = remember(vm) { { id, path -> vm.setEvent(KKPackDetailsContract.Event.OnKeystoreSelected(id, path)) } },
        onImportKeystoreRequest = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnImportKeystoreRequest) } },
        onImportKeystorePopupCancel = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnImportKeystoreDialogCancel) } },
        onImportKeystorePopupConfirm = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnImportKeystoreDialogConfirm) } },
        onChangeAliasName = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnKeystoreAliasNameChange(it.orEmpty())) } },
        onChangeStorePassword = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnKeystorePasswordChange(it.orEmpty())) } },
        onChangeAliasPassword = remember(vm) { { vm.setEvent(KKPackDetailsContract.Event.OnKeystoreAliasPasswordChange(it.orEmpty())) } },
        onPickKeystore = remember(launchOpenKeystore) { { launchOpenKeystore.launch("*/*") } },
    )
}

// Wires the KKPack assets screen to its view model, activity result launchers,
// snackbars and navigation.
@Composable
private fun InitKKPackAssets(paddingValues: PaddingValues, navController: NavHostController, scaffoldState: ScaffoldState) {
    // Cast to Activity, so a non-Activity context throws. The activity is passed into every asset
    // event.
    val activity = LocalContext.current as Activity
    val vmAssets = hiltViewModel<KKPackAssetsViewModel>()

    val assetUploadSucceded = stringResource(id = R.string.preset_upload_succeded)
    val assetUploadFailed = stringResource(id = R.string.preset_wrong_format)
    val assetDeleteSucceded = stringResource(id = R.string.asset_deleted)

    val singleMediaPicker =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            initKKPackAssetsOnFilePicked(vmAssets, activity, uri)
        }

    // Picks several images at once and hands the list of URIs to the wallpaper handler.
    val multipleMediaPicker =
        rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia()
        ) { uris ->
            initKKPackAssetsOnWallpaperFilesPicked(vmAssets, activity, uris)
        }

    // These callbacks are not remembered, so they are recreated on each recomposition. The state
    // is read from the view model at the call.
    KKPackAssets(
        state = vmAssets.viewState.value,
        effectFlow = vmAssets.effect,
        onButtonSelectedToggle = { type ->
            initKKPackAssetsOnSelectedButtonToggle(vmAssets, activity, type)
        },
        onEditClick = { asset ->
            navController.navigate(KonsoleScreens.KKEditAsset.parentRoute + "/" + asset.id)
        },
        onClickBack = { navController.popBackStack() },
        onShowFilePicker = { singleMediaPicker.launch("*/*") },
        onShowImagesFilePicker = {
            multipleMediaPicker.launch(
                PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        },
        onAssetUploaded = { scaffoldState.snackbarHostState.showSnackbar(assetUploadSucceded) },
        onWrongFormat = { scaffoldState.snackbarHostState.showSnackbar(assetUploadFailed)
        },
        onTapDelete = { name, id ->
            vmAssets.setEvent(KKPackAssetsContract.Event.OnShowAssetDeleteDialog(name, id))
        },
        onCancelDelete = { vmAssets.setEvent(KKPackAssetsContract.Event.OnDeleteDialogCancel) },
        onConfirmDelete = { vmAssets.setEvent(KKPackAssetsContract.Event.OnDeleteDialogConfirm) },
        onReloadList = { vmAssets.setEvent(KKPackAssetsContract.Event.ReloadList) },
        onAssetDeleted = { scaffoldState.snackbarHostState.showSnackbar(assetDeleteSucceded) },
        onUploadCancel = { name, assetId -> initKKPackAssetsOnUploadCancelRequest(vmAssets, activity, name, assetId)
        }
    )
}

// Event callbacks used by the pack assets screen.
private fun initKKPackAssetsOnFilePicked(
    model: KKPackAssetsViewModel,
    activity: Activity,
    uri: Uri?
) {
    // A null URI from a dismissed picker sends nothing.
    uri?.let { model.setEvent(KKPackAssetsContract.Event.OnFilePicked(it, activity)) }
}

private fun initKKPackAssetsOnWallpaperFilesPicked(
    model: KKPackAssetsViewModel,
    activity: Activity,
    uris: List<Uri>
) {
    // Sends the list as given. PickMultipleVisualMedia returns an empty list when nothing is
    // picked, and that empty list is still sent.
    model.setEvent(KKPackAssetsContract.Event.OnWallpaperFilesPicked(uris, activity))
}

private fun initKKPackAssetsOnSelectedButtonToggle(
    model: KKPackAssetsViewModel,
    activity: Activity,
    selectedButton: AssetType
) {
    // The selected asset type and the activity go out together in one event.
    model.setEvent(KKPackAssetsContract.Event.OnSelectedButtonToggle(selectedButton, activity))
}

private fun initKKPackAssetsOnUploadCancelRequest(
    model: KKPackAssetsViewModel,
    activity: Activity,
    itemId: String,
    workerId: String
) {
    // The two ids arrive as itemId then workerId and are repacked with the activity first. The
    // assets screen passes the item name as itemId and the asset id as workerId.
    model.setEvent(KKPackAssetsContract.Event.OnUploadCancelRequest(activity, itemId, workerId))
}

/**
 * Wires the asset editor: name and description edits and save go to the view model, while back and
 * discard only pop the stack.
 */
@Composable
private fun InitKKEditAsset(
    values: PaddingValues,
    controller: NavHostController,
    state: ScaffoldState
) {
    val model: KKEditAssetViewModel = hiltViewModel()
    val updateAssetSuccess = stringResource(id = R.string.kkp_asset_updated)
    val networkError = stringResource(id = R.string.network_error)

    // Neither discard nor back sends an event to the view model; both only pop this screen.
    KKEditAsset(
        state = model.viewState.value,
        effectFlow = model.effect,
        onClickBack = remember(controller) { { controller.popBackStack() } },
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
        onDiscarClick = remember(controller) { { controller.popBackStack() } },
        onSaveClick = remember(model) { { model.setEvent(KKEditAssetContract.Event.OnSave) } },
        onSaveSuccess = remember<suspend () -> Unit>(state, updateAssetSuccess) {
            {
                // Shows the message and stays on this screen, since saving does not pop back.
                state.snackbarHostState.showSnackbar(updateAssetSuccess)
            }
        },
        onNetworkError = remember<suspend () -> Unit>(state, networkError) {
            {
                state.snackbarHostState.showSnackbar(networkError)
            }
        }
    )
}
