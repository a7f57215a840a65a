/*
 * Draws a clickable preview card as a Compose column. An optional full-width cover image loaded
 * with Glide comes first, then a row with a 40dp icon, the title, and a votes line that ends in a
 * star and, when `pro` is set, a badge. The caller supplies all content through parameters, and
 * the function keeps no state.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
fun ElementPreview(
    modifier: Modifier = Modifier,
    icon: String? = null,
    cover: String? = null,
    text: String = "",
    votes: String = "",
    onClick: (() -> Unit)? = {},
    imagePlaceHolderRes: Int? = 0,
    pro: Boolean = false,
    coverSize: Int? = 104

) {
    // Padding is applied before `clickable`, so the 8dp end gap is not part of the click area. A
    // null `onClick` still leaves the column clickable, but a tap then does nothing.
    Column(modifier = modifier
        .padding(end = 8.dp)
        .clickable { onClick?.invoke() }) {
        // A null `coverSize` hides the cover completely. Otherwise the value is the height in dp:
        // the default 104 gives a 104dp-tall, full-width, cropped cover.
        coverSize?.let {
            GlideImage(
                cover,
                "cover",
                Modifier
                    .height(it.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop

            ) { builder ->
                imagePlaceHolderRes?.let {
                    // Any non-null `imagePlaceHolderRes`, including the default 0, turns on this
                    // fixed drawable. Only null leaves the cover without a placeholder.
                    builder.placeholder(R.drawable.pack_background)
                }
                // The lambda must return the builder that Glide then uses for the load.
                builder
            }
        }
        // This spacer stays even when the cover is hidden, so the row always starts 8dp lower.
        Spacer(Modifier.height(8.dp))
        Row {
            GlideImage(
                icon,
                "icon",
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop
            ) { builder ->
                imagePlaceHolderRes?.let {
                    // Uses the same null-only rule as the cover placeholder, but with a different
                    // drawable.
                    builder.placeholder(R.drawable.pack_demo_img)
                }
                builder
            }

            Spacer(modifier = Modifier.width(8.dp))

            Column {
                KText14Medium(text = text)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The votes text sits directly before the 10dp star.
                    KText12Regular(modifier = Modifier, text = votes, color = midEmphasis)
                    Image(
                        painterResource(R.drawable.gray_star),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .width(10.dp)
                            .height(10.dp)
                    )
                    // The badge follows the star with an 8dp gap.
                    if (pro) {
                        Image(
                            painterResource(R.drawable.pro_icon),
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
    }
}
