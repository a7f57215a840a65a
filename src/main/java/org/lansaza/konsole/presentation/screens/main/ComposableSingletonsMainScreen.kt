/*
 * Supplies a snackbar slot: snackbarHost puts a SnackbarHost on the given state, and each message
 * shown there is drawn by snackbarContent through KustomSnackBar.
 */
package org.lansaza.konsole.presentation.screens.main

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.lansaza.widgets.snackbar.KustomSnackBar

internal object ComposableSingletonsMainScreen {
	/**
	 * snackbarContent is read only when this lambda runs, after the object is fully set up, so
	 * being declared later does not leave it unset.
	 */
	val snackbarHost: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
		SnackbarHost(hostState = snackbarHostState, snackbar = ComposableSingletonsMainScreen.snackbarContent)
	}

	/**
	 * remember(data) keeps one performAction reference for each snackbar and makes a new one only
	 * when different SnackbarData arrives.
	 */
	val snackbarContent: @Composable (SnackbarData) -> Unit = { data ->
		val message = data.message
		val actionLabel = data.actionLabel
		val onAction = remember(data) { data::performAction }
		KustomSnackBar(message, actionLabel, onAction)
	}
}
