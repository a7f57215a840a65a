/*
 * Renders Material Text in the theme's 18 semi-bold style; with no color given, Text takes it from
 * the style or the surrounding content color.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText18SemiBold(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    Text(
        modifier = modifier,
        text = text,
        style = Kustom.localTypography.current.text18SemiBold
    )
}
