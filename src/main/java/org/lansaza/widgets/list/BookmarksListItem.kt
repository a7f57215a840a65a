/*
 * Renders one bookmark list row in Compose: a remote icon loaded through Glide, a title with a
 * vote count, star and optional pro badge beneath it, and a bookmark icon pushed to the far end.
 * The composable keeps no state of its own. The caller owns isBookmarked and must pass a new value
 * after onClickButton fires for the icon to change. A tap on the row and a tap on the bookmark
 * icon go to separate callbacks.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.highEmphasis
import org.lansaza.widgets.theme.midEmphasis
import unnamed.KText12Regular

@Composable
public fun BookmarksListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    textTitle: String = "",
    iconURL: String = "",
    placeholderRes: Int? = null,
    onClickButton: () -> Unit = {},
    votes: String = "",
    pro: Boolean = false,
    isBookmarked: Boolean,
) {
    // Padding comes before clickable, so the 16dp start and top inset is not part of the tappable
    // area. The bookmark icon's own padding supplies the end and bottom spacing.
    Row(
        modifier
            .padding(start = 16.dp, top = 16.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        GlideImage(
            model = iconURL,
            contentDescription = null,
            modifier = Modifier.width(48.dp).height(48.dp).clip(RoundedCornerShape(12.dp)),
        ) {
            // apply hands back the same request builder the lambda received. When placeholderRes
            // is null, no placeholder is set, so nothing is drawn while the icon loads.
            it.apply {
                if (placeholderRes != null) {
                    placeholder(placeholderRes)
                }
            }
        }
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            KText16Regular(
                text = textTitle,
                color = highEmphasis,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // votes is shown exactly as given, and the star after it is drawn even when the
                // text is empty.
                KText12Regular(
                    text = votes,
                    color = midEmphasis,
                )
                Image(
                    painter = painterResource(org.lansaza.widgets.R.drawable.gray_star),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 2.dp).width(10.dp).height(10.dp),
                )
                // The badge appears only when pro is true, 8dp after the star.
                if (pro) {
                    Image(
                        painter = painterResource(org.lansaza.widgets.R.drawable.pro_icon),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp).width(12.dp).height(8.dp),
                    )
                }
            }
        }
        // The weighted spacer takes whatever width is left over, which moves the bookmark icon to
        // the row's end.
        Spacer(Modifier.weight(1f))

        // Shows the filled drawable when isBookmarked is true and the outline otherwise. Padding
        // is applied before clickable, so the touch target is 24 + 2×16 = 56dp square.
        Image(
            painter = painterResource(
                id =
                    if (isBookmarked) {
                        org.lansaza.widgets.R.drawable.bookmark_full
                    } else {
                        org.lansaza.widgets.R.drawable.bookmark
                    },
            ),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .clickable(
                        onClick = onClickButton,
                    ),
            contentScale = ContentScale.Crop,
        )
    }
}
