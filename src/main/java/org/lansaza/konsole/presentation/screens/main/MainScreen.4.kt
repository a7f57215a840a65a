package org.lansaza.konsole.presentation.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleAccount
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleSearch
import org.lansaza.konsole.presentation.screens.search.KKSearchContract
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel

@Composable
private fun InitKustomKonsoleSearch(values: PaddingValues, controller: NavHostController) {
    val model: KKSearchViewModel = hiltViewModel()
    val state = model.viewState.value
    KustomKonsoleSearch(
        state = state,
        onShowPublished = { model.setEvent(KKSearchContract.Event.OnPublishedToggle()) },
        onShowUnpublished = { model.setEvent(KKSearchContract.Event.OnUnpublishedToggle()) },
        onShowDrafts = { model.setEvent(KKSearchContract.Event.OnDraftsToggle()) },
        onSearchText = { model.setEvent(KKSearchContract.Event.OnSearchTextChange(it)) },
        onClearSearch = { model.setEvent(KKSearchContract.Event.OnClearClick()) },
        effectFlow = model.effect,
        onBackClick = { controller.popBackStack() },
    )
}

@Composable
private fun InitKustomKonsoleAccount(values: PaddingValues, controller: NavHostController) {
    // Composition locals can only be read in composable scope, so the context is captured here for
    // the logout-confirm event rather than inside the click lambda.
    val context = LocalContext.current
    // hiltViewModel() takes the model from the current ViewModelStoreOwner, so the same instance
    // survives recomposition instead of being rebuilt each time.
    val model: KKAccountViewModel = hiltViewModel()
    val state = model.viewState.value
    // popUpTo(0) clears the whole back stack before opening onboarding, so Back cannot return to
    // the account screen after signing out.
    KustomKonsoleAccount(
        values = state,
        effectFlow = model.effect,
        onEditProfileClick = { controller.navigate(route = KonsoleScreens.KKEditProfile.route) },
        onEditKeystoreClick = { controller.navigate(route = KonsoleScreens.KKEditKeystore.route) },
        onSignOutClick = { model.setEvent(KKAccountContract.Event.OnSingOutClick) },
        onNavigateBack = { controller.popBackStack() },
        onNavigateToOnBoarding = { controller.navigate(route = KonsoleScreens.OnBoarding.route) { popUpTo(0) } },
        onLogoutCancelClick = { model.setEvent(KKAccountContract.Event.OnLogoutCancelClick) },
        onLogoutConfirmClick = { model.setEvent(KKAccountContract.Event.OnLogoutConfirmClick(context)) },
        onReloadView = { model.setEvent(KKAccountContract.Event.ReloadView) }
    )
}
