/*
 * Wraps Material's OutlinedButton. The caller's borderColor paints both the 1dp border and the
 * bold label, the background stays transparent, and optional 24dp icons sit 8dp from the label on
 * either side. With the default empty text, only the icons show.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.theme.lightAccentGreen

/**
 * A transparent button with an accent border, its label in capitals, and an optional icon before
 * ([iconLeft]) or after ([iconEnd]) it.
 */
@Composable
fun ColorBorderButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    iconLeft: Painter? = null,
    iconEnd: Painter? = null,
    borderColor: Color = lightAccentGreen,
) {
    // The caller's modifier is applied to the button itself, so any size or padding it sets shapes
    // the outlined area.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
    ) {
        // Each spacer sits on the label's side of its icon, so when an icon is absent no extra gap
        // appears.
        iconLeft?.let {
            Image(painter = it, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
        }
        // uppercase() does not depend on the device locale, so "upload" renders as "UPLOAD"
        // everywhere.
        KText14Bold(text = text.uppercase(), color = borderColor)
        iconEnd?.let {
            Spacer(Modifier.width(8.dp))
            Image(painter = it, contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
}
