/*
 * Draws one string in the theme's text14Regular style, colored with the theme's onPrimary from the
 * composition locals unless a color is passed.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText14Regular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
){
    // Alignment is always Center, and no parameter changes it.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = Kustom.localTypography.current.text14Regular,
    )
}
