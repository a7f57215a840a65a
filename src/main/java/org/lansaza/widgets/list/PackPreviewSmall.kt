/*
 * Renders a small clickable pack card as a single composable: a framed cover image, an optional
 * action icon over its bottom-right corner, then a title and a designer line with an optional pro
 * badge. Callers pass plain values and callbacks, and nothing is remembered between
 * recompositions.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage

import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.WhiteA8ABB2

import unnamed.KText12Regular

@Composable
fun PackPreviewSmall(
    modifier: Modifier = Modifier,
    image: String = "",
    title: String = "",
    designerName: String = "",
    pro: Boolean = false,
    imagePlaceHolderRes: Int? = 0,
    onClick: () -> Unit = {},
    onDownloadClick: (() -> Unit)? = null,
    actionIcon: Painter? = null,
) {
    // The clickable is applied after the end padding, so the 8dp gap to the next card does not
    // respond to taps, while the card still takes 136dp in total.
    Column(
        modifier = modifier
            .width(136.dp)
            .padding(
                end = 8.dp,
            )
            .clickable { onClick() },
    ) {
        // The background and the border use the same 12dp corner radius, so the translucent white
        // outline follows the filled card shape exactly.
        Box(
            modifier = Modifier
                .size(
                    136.dp,
                )
                .background(
                    color = KCard,
                    shape = RoundedCornerShape(
                        12.dp,
                    ),
                )
                .border(
                    width = 1.dp,
                    color = Color.White.copy(
                        alpha = 0.2f,
                    ),
                    shape = RoundedCornerShape(
                        12.dp,
                    ),
                ),
        ) {
            // The cover is inset 8dp inside the frame, clipped to rounded corners and cropped to
            // fill, so images of any aspect ratio keep the same outline.
            GlideImage(
                model = image,
                contentDescription = "cover",
                modifier = Modifier
                    .padding(8.dp)
                    .clip(
                        RoundedCornerShape(
                            12.dp,
                        ),
                    ),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = {
                    // Any non-null placeholder request falls back to the pack background drawable
                    if (imagePlaceHolderRes != null) {
                        // The resource id passed in is never used here; only its nullness matters,
                        // and since the default is 0, the placeholder is shown unless a caller
                        // passes null.
                        it.placeholder(
                            R.drawable.pack_background,
                        )
                    }
                    it
                },
            )
            // The icon is drawn only when a painter is supplied. Its own clickable handles taps on
            // it, and if no download callback is given, those taps do nothing.
            actionIcon?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .align(
                            Alignment.BottomEnd,
                        )
                        .padding(
                            16.dp,
                        )
                        .clickable { onDownloadClick?.invoke() },
                )
            }
        }
        // A spacer with only top padding gives an 8dp vertical gap between the cover and the
        // title.
        Spacer(
            modifier = Modifier.padding(
                top = 8.dp,
            ),
        )
        KText14Medium(text = title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            KText12Regular(
                text = designerName,
                color = WhiteA8ABB2,
            )
            // The badge is sized at 12 by 8dp and sits 8dp after the designer name, centred
            // vertically with it by the row.
            if (pro) {
                Image(
                    painter = painterResource(id = R.drawable.pro_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                        )
                        .width(
                            12.dp,
                        )
                        .height(
                            8.dp,
                        ),
                )
            }
        }
    }
}
