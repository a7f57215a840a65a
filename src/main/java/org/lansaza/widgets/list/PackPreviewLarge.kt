/*
 * Draws a fixed-width pack card with a rounded, cropped cover image loaded by Glide and an
 * optional icon overlaid on it, then a title and a designer line with an optional pro badge. The
 * card holds no state: the caller supplies every value and callback. Taps anywhere on the card go
 * to onClick, while taps on the overlaid icon go to onDownloadClick.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.theme.WhiteA8ABB2

import unnamed.KText12Regular

/**
 * Both callbacks are called with safe calls, so passing null makes that tap do nothing.
 * coverHeight is read as dp, so the default gives a 242 dp tall cover.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PackPreviewLarge(
    modifier: Modifier = Modifier,
    image: String = "",
    title: String = "",
    designerName: String = "",
    pro: Boolean = false,
    imagePlaceHolderRes: Int? = 0,
    onClick: (() -> Unit)? = {},
    coverHeight: Int = 242,
    onDownloadClick: (() -> Unit)? = null,
    actionIcon: Painter? = null,
) {
    // The width is set before the padding, so the 136 dp total includes the 8 dp end gap and
    // content gets 128 dp. The clickable comes after the padding, so that gap does not respond to
    // taps.
    Column(
        modifier = modifier
            .width(136.dp)
            .padding(end = 8.dp)
            .clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Crop scales the image to fill the full width and coverHeight and trims the overflow,
            // then the clip rounds the result to 12 dp corners.
            GlideImage(
                model = image,
                contentDescription = "cover",
                modifier = Modifier
                    .height(coverHeight.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = { builder ->
                    // Any placeholder request falls back to the generic pack background
                    if (imagePlaceHolderRes != null) {
                        // Passing null is the only way to skip the placeholder, because the
                        // default of 0 still takes this branch.
                        builder.placeholder(R.drawable.pack_background)
                    }
                    builder
                }
            )
            // The icon is drawn after the image inside the Box, so it sits on top of the cover.
            // Without an actionIcon there is no download tap target.
            actionIcon?.let { painter ->
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .clickable { onDownloadClick?.invoke() }
                )
            }
        }
        // An empty Spacer with top padding only adds an 8 dp vertical gap.
        Spacer(modifier = Modifier.padding(top = 8.dp))
        KText14Medium(text = title)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            KText12Regular(text = designerName, color = WhiteA8ABB2)

            // The badge is fixed at 12 by 8 dp and sits 8 dp after the designer name.
            if (pro) {
                Image(
                    painter = painterResource(id = R.drawable.pro_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .width(12.dp)
                        .height(8.dp)
                )
            }
        }
    }
}
