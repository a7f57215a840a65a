/*
 * Draws one review entry as a clickable row: a 32dp rounded avatar fetched by Glide from iconUrl,
 * beside a column. The column's top line holds the username, the star count with a star icon, and
 * the date and hour. Its second line holds the caption.
 */
package org.lansaza.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import org.lansaza.widgets.labels.KText12Medium

import unnamed.KText12Regular

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKReviewsPreview(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    textUesrname :String,
    textCaption :String,
    stars:Int,
    date:String = "",
    hour :String = "",
    icon: Painter? = null, // Icono opcional
    iconUrl: String = ""
) {
    // The click and padding are chained after the caller's modifier, so caller modifiers apply
    // outermost and the padding sits inside the clickable area. The whole row, avatar and text
    // alike, answers onClick.
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(start = 24.dp, top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The width and height fix the avatar slot at 32 by 32dp with 12dp rounded corners,
        // whatever size the loaded image has.
        GlideImage(
            model = iconUrl,
            contentDescription = "Profile img",
            modifier = Modifier
                .width(32.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(12.dp))
        )
        Column(modifier= Modifier.padding(start=16.dp),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start, modifier = Modifier) {
                KText12Medium(text = textUesrname)
                // The weighted spacer takes all leftover width in the header, so the rating and
                // date are pushed to the row's end while the username stays at the start.
                Spacer(modifier=Modifier.weight(1f))
                // stars is shown as its plain integer, for example 4 becomes "4", followed by the
                // star icon.
                KText12Regular(
                    text = stars.toString(),
                    color = White.copy(alpha = 0.6f)
                )
                Icon(painter= painterResource(id = R.drawable.full_star), contentDescription = null,tint = White.copy(alpha = 0.6f), modifier = Modifier
                        .width(12.dp)
                        .height(12.dp) )
                // Date and hour are joined with a bullet, so "Mon" and "9am" give "Mon • 9am".
                KText12Regular(
                    text = "$date • $hour",
                    color = White.copy(alpha = 0.6f)
                )
            }
            // The caption sits under the header at full alpha, unlike the header text, which is
            // dimmed to 0.6 alpha.
            KText12Regular(text = textCaption)
        }
    }
}
