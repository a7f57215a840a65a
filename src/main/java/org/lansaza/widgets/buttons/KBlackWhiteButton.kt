/*
 * Renders a 40dp-high button whose colors flip on a boolean: when false it shows a faint
 * translucent white fill with white text, and when true it shows solid white with near-black text.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.White

@Deprecated("This button is not needed, use KustomButton instead")
@Composable
fun KBlackWhiteButton(
    modifier: Modifier,
    text: String = "",
    state: Boolean,
    onClick: () -> Unit = {},
) {
    val backgroundColor =
        if (!state) White.copy(alpha = 0.08f) else White

    val textColor =
        if (!state) White else Color.Black.copy(alpha = 0.9f)

    // Only the background color is overridden, and the label color is set on the Text itself, so
    // it follows state.
    Button(
        onClick = { onClick() },
        modifier = modifier.height(40.dp),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
            ),
    ) {
        // The label is always upper-cased, so "save" shows as "SAVE".
        Text(
            text = text.uppercase(),
            color = textColor,
            style = Kustom.localTypography.current.button14Bold,
        )
    }
}
