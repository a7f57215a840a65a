/*
 * Renders a faded, clickable label in the theme's text14Medium style and forwards taps to onClick.
 */
package org.lansaza.widgets.labels

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

@Composable
fun KTrasparentText14Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color? = null,
    onClick: () -> Unit = {}
) {
    // A null color falls back to the theme's onPrimary.
    val colorToUse = color ?: Kustom.localColors.current.onPrimary

    // The 0.6 alpha comes before clickable, so the press ripple is drawn inside the same faded
    // layer. The label stays clickable even with the default no-op onClick.
    Text(
        text = text,
        modifier = modifier
            .alpha(0.6f)
            .clickable(
                enabled = true,
                onClick = { onClick() }
            ),
        color = colorToUse,
        style = Kustom.localTypography.current.text14Medium
    )
}
