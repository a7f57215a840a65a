package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText14Bold(
    modifier: Modifier = Modifier,
    text: String = "",
    textAlign: TextAlign? = null,
    color: Color = Kustom.localColors.current.onPrimary,
){
    // A null textAlign renders as Start. The default color is read from the theme's
    // composition locals at each call.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign ?: TextAlign.Start,
        style = Kustom.localTypography.current.text14Bold,
    )
}
