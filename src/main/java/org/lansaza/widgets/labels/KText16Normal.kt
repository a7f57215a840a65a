/*
 * Draws Material Text in the theme's text16Normal style with the caller's modifier, text and
 * alignment.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText16Normal(
    modifier: Modifier = Modifier,
    text: String = "",
    textAlign: TextAlign? = null
) {
    // With no color passed, the color comes from the style or the local content color.
    Text(
        modifier = modifier,
        text = text,
        style = Kustom.localTypography.current.text16Normal,
        textAlign = textAlign
    )
}
