/*
 * Draws a square rounded tile with an optional icon stacked above a short label, and runs a
 * callback when it is tapped. The caller's modifier comes first, so it wraps the tile's own
 * padding, size, background and click handling.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText12SemiBold
import org.lansaza.widgets.theme.KCard

@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Painter? = null,
    onClick: (() -> Unit)? = {},
    size: Int = 88,
) {
    // The 8dp end padding comes before size, so it stays outside the square as a gap, while
    // background and clickable come after it and cover only the square. With the default 88, the
    // tile takes 96dp of width. A null onClick leaves the tile clickable, but a tap does nothing.
    Box(
        modifier =
            modifier
                .padding(
                    end = 8.dp,
                ).size(size.dp)
                .background(KCard, RoundedCornerShape(12.dp))
                .clickable { onClick?.invoke() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The column aligns itself to the center, so the box's top-start alignment has no effect
        // on it.
        Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            icon?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.width(24.dp).height(24.dp),
                )
            }
            // The spacer stays even without an icon, so the label then sits a little below center.
            Spacer(modifier = Modifier.height(8.dp))
            KText12SemiBold(text = text)
        }
    }
}
