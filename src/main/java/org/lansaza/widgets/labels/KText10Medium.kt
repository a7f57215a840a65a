package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

/**
 * Colour falls back to the theme's onPrimary when textColor is null; a null textAlign keeps Text's
 * default.
 */
@Composable
fun KText10Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    textColor: Color? = null,
    textAlign: TextAlign? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = textColor ?: Kustom.localColors.current.onPrimary,
        textAlign = textAlign,
        style = Kustom.localTypography.current.text10Medium
    )
}
