/*
 * Defines the preset color pairs that KustomButton uses as its fallback when no explicit
 * background or text color is passed.
 */
package org.lansaza.widgets.buttons

import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.highEmphasis
import org.lansaza.widgets.theme.kBackgroundApp
import org.lansaza.widgets.theme.midEmphasis
import org.lansaza.widgets.theme.primaryBlu
import org.lansaza.widgets.theme.tintedSurface
import org.lansaza.widgets.theme.white

/**
 * Each entry pairs a background with a text color; a caller's own color arguments take precedence
 * over either one.
 */
enum class KustomButtonStyle(
    val background: Color,
    val text: Color,
) {
    dark(
        background = white.copy(alpha = 0.08f),
        text = Color.White,
    ),

    light(
        background = Color.White,
        text = Color.Black.copy(alpha = 0.9f),
    ),

    selected(
        background = tintedSurface.copy(alpha = 0.3f),
        text = highEmphasis,
    ),

    unselected(
        background = kBackgroundApp,
        text = midEmphasis,
    ),

    blubutton(
        background = primaryBlu,
        text = highEmphasis,
    ),
}
