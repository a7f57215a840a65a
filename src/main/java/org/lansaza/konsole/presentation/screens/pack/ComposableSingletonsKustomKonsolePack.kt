/*
 * Holds six composable lambdas that each render KustomKonsolePack with a fixed State built on
 * mockPack, an empty action flow and a no-op back callback. Because the flow is empty, the screen
 * receives no actions and shows only what the given state holds. All six share IDLE status, the
 * PUBLISH button state, zero build progress and a disabled publish button. They differ only in the
 * second-icon flag, requestFileFlag, the error messages and the saved APK name and version.
 * previewNoErrors is the baseline that the others vary from.
 */
package org.lansaza.konsole.presentation.screens.pack

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow

internal object ComposableSingletonsKustomKonsolePack {
	/**
	 * Differs from previewNoErrors only in setting requestFileFlag to true, with no error
	 * messages.
	 */
	val previewFileFlag: @Composable () -> Unit = {
		val state = KustomKonsolePackContract.State(status=KustomKonsolePackContract.Status.IDLE, pack=mockPack, publishButtonVisibility=KustomKonsolePackContract.PublishButtonState.PUBLISH, buildProgress=0, isPublishButtonEnabled=false, showFirstIcon=false, showSecondIcon=false, showThirdIcon=false, showFourthIcon=true, requestFileFlag=true)
		val flow = emptyFlow<KustomKonsolePackContract.Action>()
		KustomKonsolePack(state, flow, onBack = {})
	}

	/**
	 * Differs from previewNoErrors only in showSecondIcon, so the second and fourth icon flags are
	 * both set.
	 */
	val previewFirstFlag: @Composable () -> Unit = {
		val state = KustomKonsolePackContract.State(status=KustomKonsolePackContract.Status.IDLE, pack=mockPack, publishButtonVisibility=KustomKonsolePackContract.PublishButtonState.PUBLISH, buildProgress=0, isPublishButtonEnabled=false, showFirstIcon=false, showSecondIcon=true, showThirdIcon=false, showFourthIcon=true, requestFileFlag=false)
		val flow = emptyFlow<KustomKonsolePackContract.Action>()
		KustomKonsolePack(state, flow, onBack = {})
	}

	/**
	 * Baseline state: of the four icon flags only showFourthIcon is set, requestFileFlag is false
	 * and errorMessages keeps its default.
	 */
	val previewNoErrors: @Composable () -> Unit = {
		val state = KustomKonsolePackContract.State(status=KustomKonsolePackContract.Status.IDLE, pack=mockPack, publishButtonVisibility=KustomKonsolePackContract.PublishButtonState.PUBLISH, buildProgress=0, isPublishButtonEnabled=false, showFirstIcon=false, showSecondIcon=false, showThirdIcon=false, showFourthIcon=true, requestFileFlag=false)
		val flow = emptyFlow<KustomKonsolePackContract.Action>()
		KustomKonsolePack(state, flow, onBack = {})
	}

	/**
	 * Pairs requestFileFlag with a single error message, so the flag and one error appear
	 * together.
	 */
	val previewOneError: @Composable () -> Unit = {
		val state = KustomKonsolePackContract.State(status=KustomKonsolePackContract.Status.IDLE, pack=mockPack, publishButtonVisibility=KustomKonsolePackContract.PublishButtonState.PUBLISH, buildProgress=0, isPublishButtonEnabled=false, showFirstIcon=false, showSecondIcon=false, showThirdIcon=false, showFourthIcon=true, requestFileFlag=true, errorMessages=listOf("APK ID must be a valid package name"))
		val flow = emptyFlow<KustomKonsolePackContract.Action>()
		KustomKonsolePack(state, flow, onBack = {})
	}

	/**
	 * Passes three error messages with requestFileFlag off, giving an error list longer than one
	 * entry.
	 */
	val previewThreeErrors: @Composable () -> Unit = {
		val state = KustomKonsolePackContract.State(status=KustomKonsolePackContract.Status.IDLE, pack=mockPack, publishButtonVisibility=KustomKonsolePackContract.PublishButtonState.PUBLISH, buildProgress=0, isPublishButtonEnabled=false, showFirstIcon=false, showSecondIcon=false, showThirdIcon=false, showFourthIcon=true, requestFileFlag=false, errorMessages=listOf("APK ID must be a valid package name", "Pack icon is required", "At least one Kustom asset is required"))
		val flow = emptyFlow<KustomKonsolePackContract.Action>()
		KustomKonsolePack(state, flow, onBack = {})
	}

	/**
	 * This is the only preview that fills lastSavedApkVersion and lastSavedApkName, with no errors
	 * and no file request.
	 */
	val previewNamedApk: @Composable () -> Unit = {
		val state = KustomKonsolePackContract.State(status=KustomKonsolePackContract.Status.IDLE, pack=mockPack, publishButtonVisibility=KustomKonsolePackContract.PublishButtonState.PUBLISH, buildProgress=0, isPublishButtonEnabled=false, showFirstIcon=false, showSecondIcon=false, showThirdIcon=false, showFourthIcon=true, lastSavedApkVersion="1.40.241201", lastSavedApkName="MyAwesomePack_1.40.apk", requestFileFlag=false)
		val flow = emptyFlow<KustomKonsolePackContract.Action>()
		KustomKonsolePack(state, flow, onBack = {})
	}
}
