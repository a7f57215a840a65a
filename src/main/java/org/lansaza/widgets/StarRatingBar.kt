/*
 * Draws a row of 12 dp star icons in white at 60% alpha for a numeric rating: whole stars for the
 * integer part, one half star for any fractional remainder, then empty stars to fill out five.
 */
package org.lansaza.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun StarRatingBar(modifier: Modifier = Modifier, value: Double) {
    val countFull: Double = kotlin.math.floor(value)
    val rest = (value - kotlin.math.floor(value))
    // Any remainder above zero gives a half star, so 3.2 and 3.9 both show three full stars, one
    // half star and one empty star.
    val countHalf = if (rest > 0) 1 else 0
    // For 4.0 this gives four full stars, no half star and one empty star. For 6.0 it is 5 - 6 - 0
    // = -1, so the empty loop draws nothing; the row adds up to five stars only for values from 0
    // to 5.
    val countEmpty: Double = kotlin.math.floor(5 - countFull - countHalf)

    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        for (i in 0 until (countFull.toInt())) {
            Icon(
                painter = painterResource(id = R.drawable.full_star),
                contentDescription = null,
                modifier = Modifier
                    .width(12.dp)
                    .height(12.dp),
                tint = Color.White.copy(alpha = 0.6f)
            )
        }
        if (rest > 0) {
            Icon(
                painter = painterResource(id = R.drawable.kk_half_star),
                contentDescription = null,
                modifier = Modifier.width(12.dp).height(12.dp),
                tint = Color.White.copy(alpha = 0.6f)
            )
        }
        for (i in 0 until (countEmpty.toInt())) {
            Icon(
                painter = painterResource(id = R.drawable.kk_empty_star),
                contentDescription = null,
                modifier = Modifier.width(12.dp).height(12.dp),
                tint = Color.White.copy(alpha = 0.6f)
            )
        }
    }
}
