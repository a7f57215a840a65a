/*
 * Draws one string in the theme's text14Medium style, colored with the theme's onPrimary unless
 * the caller passes a color.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import org.lansaza.widgets.theme.Kustom

/**
 * With the defaults of Ellipsis and Int.MAX_VALUE lines, the ellipsis shows only when a caller
 * lowers maxLines or the layout limits the height.
 */
@Composable
fun KText14Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        style = Kustom.localTypography.current.text14Medium,
    )
}
