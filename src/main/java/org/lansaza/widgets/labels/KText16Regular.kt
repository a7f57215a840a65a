/*
 * Draws Material Text in the theme's text16Regular style, colored onPrimary unless the caller
 * passes a color.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText16Regular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    // The color argument overrides any color set in text16Regular.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = Kustom.localTypography.current.text16Regular
    )
}
