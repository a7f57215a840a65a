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

@Composable
fun MainScreen() {
    // NavHost and every screen use this one controller, so navigation calls from a screen act on
    // the graph built here.
    val navController = rememberNavController()
    val scaffoldState = rememberScaffoldState()
    // Screens post messages through the shared scaffoldState, so they appear in this single
    // SnackbarHost.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
        content = { paddingValues: PaddingValues -> MainScreenNavigationConfigurations(navController, paddingValues, scaffoldState) },
        backgroundColor = Kustom.localColors.current.background
    )
}

@Composable
private fun MainScreenNavigationConfigurations(
    navController: NavHostController,
    paddingValues: PaddingValues,
    scaffoldState: ScaffoldState
) {
    // The start route must also be registered in the graph below, or NavHost cannot open it.
    val startDestination = KonsoleScreens.OnBoarding.route
    // The navigation graph is rebuilt only when one of the screen dependencies changes
    val setupScreen: NavGraphBuilder.() -> Unit = remember(
        paddingValues,
        navController,
        scaffoldState
    ) {
        {
            composable(KonsoleScreens.OnBoarding.route) {
                InitOnBoardingScreen(paddingValues, navController, scaffoldState)
            }
            composable(KonsoleScreens.KustomKonsoleHome.route) {
                InitKustomKonsoleHome(paddingValues, navController, scaffoldState)
            }
            composable(KonsoleScreens.KustomKonsoleSearch.route) {
                // Search and Account do not get scaffoldState, so they cannot show snackbars
                // through the shared host.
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
    // NavHost builds its graph again whenever it gets a different builder instance, so the
    // remembered setupScreen keeps the graph stable across recompositions.
    NavHost(navController, startDestination, builder = setupScreen)
}
