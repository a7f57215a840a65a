/*
 * Draws a full-width, 48dp-tall Material button with 16dp rounded corners and an optional 1dp
 * border. Inside it, a row shows an optional leading icon, a label that takes the remaining width,
 * and an optional trailing icon. A null painter leaves that icon out.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.Kustom

/**
 * A button with icons at the start and the end of the button
 */
@Composable
fun ButtonWithIcons(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    backgroundColor: Color = KCard,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    textColor: Color? = Color.White,
    borderColor: Color? = null,
) {
    // Only the background is overridden. The label color is set directly on the text rather than
    // through the button's content color.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )

    // With a null borderColor, the let returns null, so then() receives an empty Modifier and no
    // border is drawn.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .then(borderColor?.let { Modifier.border(1.dp, it, RoundedCornerShape(16.dp)) } ?: Modifier)
            .shadow(elevation = 0.dp),
        colors = colors
    ) {
        Row(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icons are fixed at 24dp square and have no content description, so accessibility
            // services skip them.
            if (leadingIcon != null) {
                Image(
                    painter = leadingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            // weight(1f) pushes a trailing icon to the far end even when the text is short or
            // empty. The theme's onPrimary color applies only when textColor is passed as null,
            // since it defaults to white.
            KText16Regular(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                text = text,
                color = textColor ?: Kustom.localColors.current.onPrimary
            )
            if (trailingIcon != null) {
                Image(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            }
        }
    }
}
