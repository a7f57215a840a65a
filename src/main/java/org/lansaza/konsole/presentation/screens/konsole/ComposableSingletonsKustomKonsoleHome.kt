/*
 * Holds a shared composable for lazy list items that draws a fixed 16 dp vertical gap.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As a top-level value it is built once, so every caller shares the same lambda instance.
 */
internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit =
  @Composable {
    Spacer(modifier = Modifier.height(16.dp))
  }
