/*
 * Draws a fixed-size button with a transparent background and border, showing an optional leading
 * icon beside a dimmed label whose colour falls back to the theme's onPrimary when no textColor is
 * given.
 */
package org.lansaza.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.theme.Kustom

@Composable
fun KustomTrasparentButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    textColor : Color? = null,
    leadingIcon: Painter? = null,
) {
    // The caller's modifier comes before the fixed 48 by 126 dp size, so any size it has already
    // set constrains these values.
    Button(
        modifier = modifier
            .height(48.dp)
            .width(126.dp),
        onClick = { onClick() },
        border = BorderStroke(width = 0.dp, Color.Transparent),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        ),
        content = {
            val typography = Kustom.localTypography.current
            val color = textColor ?: Kustom.localColors.current.onPrimary

            leadingIcon?.let {
                // The icon keeps full opacity and the default content tint; only the label gets
                // the chosen colour and the 0.6 alpha.
                Icon(
                    painter = it,
                    contentDescription = null,
                )
            }

            Text(
                text = text,
                modifier = Modifier.alpha(0.6f),
                color = color,
                style = typography.button14Medium,
            )

        }
    )
}
