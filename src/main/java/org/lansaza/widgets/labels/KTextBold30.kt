/*
 * Renders a Material Text in the theme's text30Bold style, with no color set by the caller.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText30Bold(modifier: Modifier = Modifier, text: String = "") {
    // The color falls back to the style's color or, if that is unset, to the surrounding content
    // color.
    Text(
        text = text,
        modifier = modifier,
        style = Kustom.localTypography.current.text30Bold
    )
}
