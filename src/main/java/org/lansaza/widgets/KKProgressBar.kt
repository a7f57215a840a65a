/*
 * Draws a labelled horizontal progress bar: a dimmed white text label, an 8dp gap, then a rounded
 * green linear indicator filled by the ratio of value to maxValue.
 */
package org.lansaza.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.theme.lightAccentGreen
import unnamed.KText12Regular

@Composable
fun KKProgressBar(
    value: Int,
    maxValue: Float,
    identifier: String
) {
    Row (
        verticalAlignment = Alignment.CenterVertically
    ){
        KText12Regular(
            text = identifier,
            color = Color.White.copy(alpha = 0.6f)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Int divided by Float yields a Float fraction, so value 3 with maxValue 4 gives 0.75; a
        // zero maxValue gives infinity or NaN. Clipping comes before background, so the faint
        // white backing gets the rounded corners.
        LinearProgressIndicator(
            progress = value / maxValue,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .height(8.dp)
                .background(color = Color.White.copy(0.12f)),
            color = lightAccentGreen,
            backgroundColor = Color.White.copy(alpha = 0.1f)
        )
    }
}
