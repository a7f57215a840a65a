package org.lansaza.konsole.presentation.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHome
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel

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

    // stringResource can only be called during composition, so both messages are resolved here and
    // captured by the suspend lambdas below, which run outside composition.
    val networkError = stringResource(R.string.network_error)
    val createError = stringResource(R.string.kk_create_pack_empty_name)

    val viewState = viewModel.viewState.value
    val effect = viewModel.effect

    // Each callback is remembered so the same lambda instance is passed on every recomposition and
    // is rebuilt only when its key changes.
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
    // The pack id is appended as the last path segment, so a pack with id 42 navigates to
    // "<parentRoute>/42".
    val onPackClick = remember(navController) {
        { pack: KreatorPackageDomainModel ->
            navController.navigate("${KonsoleScreens.KustomKonsolePack.parentRoute}/${pack.id}")
        }
    }

    val onAddClick =
        remember(viewModel) { { viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackClicked) } }

    val onCreateClick = remember(viewModel) { { name: String -> viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackCreateClicked(name)) } }

    val onCancelClick =
        remember(viewModel) { { viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackCancelClicked) } }

    val onFiledChange = remember(viewModel) { { value: String -> viewModel.setEvent(KustomKonsoleHomeContract.Event.OnFiledTextChange(value)) } }

    // Keyed on the message as well as the scaffold state, so the lambda is rebuilt when the
    // resolved text changes, for example after a configuration change.
    val showNetworkError = remember<suspend () -> Unit>(scaffoldState, networkError) { { scaffoldState.snackbarHostState.showSnackbar(networkError) } }

    val showCreateError = remember<suspend () -> Unit>(scaffoldState, createError) { { scaffoldState.snackbarHostState.showSnackbar(createError) } }

    val loadList =
        remember(viewModel) { { viewModel.setEvent(KustomKonsoleHomeContract.Event.ReloadList) } }

    KustomKonsoleHome(
        viewState = viewState,
        effect = effect,
        onSearchClick = onSearchClick,
        onAccountClick = onAccountClick,
        onPackClick = onPackClick,
        onAddClick = onAddClick,
        onCreateClick = onCreateClick,
        onCancelClick = onCancelClick,
        onFiledChange = onFiledChange,
        showNetworkError = showNetworkError,
        showCreateError = showCreateError,
        loadList = loadList
    )
}
