package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

/**
 * Colour falls back to the theme's onPrimary when color is null; a null textAlign keeps Text's
 * default.
 */
@Composable
fun KText10Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color? = null,
    textAlign: TextAlign? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: Kustom.localColors.current.onPrimary,
        textAlign = textAlign,
        style = Kustom.localTypography.current.text10Medium
    )
}
