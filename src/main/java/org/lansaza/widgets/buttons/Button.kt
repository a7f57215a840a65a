/*
 * Draws a fixed-size tappable tile as a rounded, tinted box with one bold label centered inside
 * it, running the caller's callback when tapped.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.theme.midEmphasis
import org.lansaza.widgets.theme.white

/**
 * The default fill is white at 20% opacity, and the corners are rounded by cornerShapeSize dp.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    color: Color = white.copy(alpha = 0.2f),
    text: String = "",
    cornerShapeSize: Int = 12,
    textSize: Int = 12,
    textStyle: String = "",
    textColor: Color = midEmphasis,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so its own size limits constrain the fixed 184 by 104 dp,
    // which otherwise sets both the painted area and the tap area.
    Box(
        modifier =
            modifier
                .width(184.dp)
                .height(104.dp)
                .background(
                    color = color,
                    shape = RoundedCornerShape(cornerShapeSize.dp),
                ).clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The label's own Center alignment overrides the box's TopStart, so the text always sits
        // in the middle.
        KText14Bold(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = textColor,
        )
    }
}
