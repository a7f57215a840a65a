/*
 * Wraps Material Text in the theme's 12-regular style, defaulting the color to the theme's
 * onPrimary and the alignment to start.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText12Regular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary,
    textAlign: TextAlign = TextAlign.Start
) {
    // The style always comes from the current theme, so callers can change color and alignment but
    // not the font.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = Kustom.localTypography.current.text12Regular,
        textAlign = textAlign
    )
}
