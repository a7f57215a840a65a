package org.lansaza.konsole

import androidx.compose.runtime.Composable
import org.lansaza.konsole.presentation.screens.main.MainScreen
import org.lansaza.widgets.theme.Kustom

/**
 * Content shown by KonsoleActivity: the main screen wrapped in the Kustom theme.
 */
internal object ComposableSingletons {
  val mainScreenContent: @Composable () -> Unit = { MainScreen() }
  /**
   * Both are stored vals, so every read returns the same lambda instance.
   */
  val themedContent: @Composable () -> Unit = {
    Kustom.KustomTheme(mainScreenContent)
  }
}
