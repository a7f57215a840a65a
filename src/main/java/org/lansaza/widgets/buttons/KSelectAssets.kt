package org.lansaza.widgets.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** The full-width button that opens the picker for the assets of the selected type. */
@Composable
fun KSelectAssets(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Painter? = null,
    onClick: () -> Unit = {},
) {
    ButtonWithIcons(
        modifier = modifier.padding(horizontal = 16.dp),
        onClick = onClick,
        text = text,
        leadingIcon = icon,
    )
}
