/*
 * Renders a clickable list tile with three parts stacked top-to-start in one fixed-size column: an
 * optional rounded icon loaded through Glide, a title of up to two lines, and a row holding the
 * vote text, a gray star and, when pro is true, a pro badge.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.theme.midEmphasis
import unnamed.KText12Regular

@Composable
fun IconWithTitle(
    modifier: Modifier = Modifier,
    icon: String? = null,
    text: String = "",
    votes: String = "",
    onClick: (() -> Unit)? = {},
    imagePlaceHolderRes:Int?=0,
    pro:Boolean = false,
    iconSize: Int?=88
) {
    // Padding comes before width and height, so the tile takes 96 by 162 dp in the layout while
    // the content and the clickable area stay 88 by 154 dp. A null onClick still makes the column
    // clickable, but a tap then does nothing.
    Column(
        modifier = modifier
            .padding(end = 8.dp, bottom = 8.dp)
            .width(88.dp)
            .height(154.dp)
            .clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null iconSize leaves the image out entirely. The default of 88 makes the icon as wide
        // as the column.
        iconSize?.let {
            GlideImage(
                model = icon,
                contentDescription = "icon",
                modifier = Modifier
                    .size(it.dp)
                    .clip(RoundedCornerShape(24.dp)),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = { builder ->
                    imagePlaceHolderRes?.let {
                        // Any non-null imagePlaceHolderRes, including the default 0, sets this
                        // fixed drawable as the placeholder, and the value itself is not read. A
                        // null value leaves the load without a placeholder.
                        builder.placeholder(R.drawable.pack_demo_img)
                    }
                    builder
                },
            )
        }
        KText14Medium(text = text, maxLines = 2)
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            KText12Regular(modifier = Modifier, text = votes, color = midEmphasis)

            Image(
                painter = painterResource(R.drawable.gray_star), contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .width(10.dp)
                    .height(10.dp)
            )
            // The badge has 8 dp of start padding and the star has 2 dp, so the badge sits further
            // from the star than the star sits from the votes.
            if (pro) {
                Image(
                    painter = painterResource(R.drawable.pro_icon), contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .width(12.dp)
                        .height(8.dp)
                )
            }
        }
    }
}
