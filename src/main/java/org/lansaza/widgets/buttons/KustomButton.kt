/*
 * Renders a fixed-height, flat, rounded button that can show an optional progress spinner and an
 * optional leading icon before its uppercased label. Colors resolve in order: an explicit
 * argument, then the given KustomButtonStyle, then the theme read from Kustom's composition
 * locals.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.theme.Kustom

@Composable
fun KustomButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    backgroundColor: Color? = null,
    textColor: Color? = null,
    leadingIcon: Painter? = null,
    showProgress: Boolean = false,
    enabled: Boolean = true,
    style: KustomButtonStyle? = null,
) {
    // For example, passing style = light with no backgroundColor gives Color.White, while passing
    // backgroundColor as well overrides the style; with neither, the theme's secondary color
    // applies.
    val bgColor = backgroundColor ?: style?.background ?: Kustom.localColors.current.secondary
    val txtColor = textColor ?: style?.text ?: Kustom.localColors.current.onSecondary
    // Only background colors are set here; the label takes txtColor directly, so a disabled button
    // changes its background but not its text color.
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = bgColor,
        disabledBackgroundColor = Color.White.copy(alpha = 0.1f),
    )
    // The height is fixed at 40dp and the padding is horizontal only, so content is centered
    // vertically by the Button row rather than by padding.
    Button(
        modifier = modifier.height(40.dp),
        onClick = onClick,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(size = 8.dp),
        colors = colors,
        contentPadding = PaddingValues(12.dp, 0.dp, 12.dp, 0.dp),
    ) {
        // The spinner does not disable the button; clicks still reach onClick unless enabled is
        // false.
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.width(15.dp).height(15.dp),
                color = Color.White,
                strokeWidth = 4.dp,
            )
            Spacer(Modifier.width(8.dp))
        }
        leadingIcon?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier.width(24.dp).height(24.dp),
            )
            Spacer(Modifier.width(8.dp))
        }
        // The label is always uppercased, and an empty text still adds an empty Text after any
        // spinner or icon.
        Text(
            text = text.uppercase(),
            color = txtColor,
            style = Kustom.localTypography.current.button14Bold,
        )
    }
}
