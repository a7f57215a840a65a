package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

/**
 * Same as KText10Medium without alignment; a null color falls back to the theme's onPrimary.
 */
@Composable
fun KText12Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: Kustom.localColors.current.onPrimary,
        style = Kustom.localTypography.current.text12Medium
    )
}
