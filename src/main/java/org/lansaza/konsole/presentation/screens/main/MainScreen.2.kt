package org.lansaza.konsole.presentation.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract
import org.lansaza.konsole.presentation.screens.auth.OnBoardingScreen
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel
import androidx.navigation.NavHostController

// Wires up the onboarding screen: obtains the onboarding view model, resolves its
// error strings, and supplies the sign-in, navigation and snackbar callbacks before
// displaying the content.
@Composable
private fun InitOnBoardingScreen(
    padValues: PaddingValues,
    navController: NavHostController,
    scaffoldState: ScaffoldState
) {
    val vm: OnBoardingScreenViewModel = hiltViewModel()
    // These strings are resolved here during composition because stringResource is composable and
    // cannot be called from inside the snackbar callbacks below, which run later and outside
    // composition.
    val noGoogleAccountText = stringResource(R.string.ob_no_google_account)
    val networkErrorText = stringResource(R.string.network_error)
    val authErrorText = stringResource(R.string.auth_error)

    val viewState = vm.viewState.value
    val viewEffect = vm.effect

    OnBoardingScreen(
        state = viewState,
        effect = viewEffect,
        onBtnGoogleAuth = { vm.setEvent(OnBoardingContract.Event.GoogleSignInRequested) },
        onNavToHome = {
            navController.navigate(KonsoleScreens.KustomKonsoleHome.route) {
                // Inclusive popUpTo drops the onboarding entry itself as well, so pressing back
                // from home cannot return to onboarding once sign-in has completed.
                popUpTo(KonsoleScreens.OnBoarding.route) {
                    inclusive = true
                }
            }
        },
        onShowNoGooglePlay = {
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
