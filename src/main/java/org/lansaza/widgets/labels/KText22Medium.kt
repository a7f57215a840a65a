/*
 * Shows a string as a Material Text in the theme's text22Medium style, with onPrimary as the
 * default color.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText22Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    // Style and default color come from composition locals, so they follow whatever theme encloses
    // the call.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = Kustom.localTypography.current.text22Medium
    )
}
