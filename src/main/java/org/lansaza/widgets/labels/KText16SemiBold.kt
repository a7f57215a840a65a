package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

/**
 * Same as KText16Regular except for the semibold style; color defaults to onPrimary read at
 * the call site.
 */
@Composable
fun KText16SemiBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = Kustom.localTypography.current.text16SemiBold
    )
}
