package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

/**
 * An explicit color replaces onPrimary, while text18Regular still supplies every other text
 * attribute.
 */
@Composable
fun KText18Regular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = Kustom.localTypography.current.text18Regular
    )
}
