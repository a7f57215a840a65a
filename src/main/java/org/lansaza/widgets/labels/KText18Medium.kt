package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

/**
 * color overrides any color set in text18Medium; the default onPrimary comes from the current
 * Kustom colors.
 */
@Composable
fun KText18Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = Kustom.localTypography.current.text18Medium
    )
}
