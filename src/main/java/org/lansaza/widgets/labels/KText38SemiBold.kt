/*
 * Renders a Material Text in the theme's text38SemiBold style.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText38SemiBold(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // No color is passed, so Text takes its color from the style or, if that is unset, from the
    // surrounding content color.
    Text(
        text = text,
        modifier = modifier,
        style = Kustom.localTypography.current.text38SemiBold
    )
}
