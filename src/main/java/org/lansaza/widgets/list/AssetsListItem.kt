/*
 * Draws one tappable asset row: a rounded 72 dp card holding a Glide-loaded thumbnail, a label,
 * and edit and delete icons. Taps on the card go to onClick, except taps on the delete icon, which
 * has its own handler. The caller's modifier styles only the inner row, not the card.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage

import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.colorF87D
import org.lansaza.widgets.theme.kBackgroundApp

@Composable
fun AssetsListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    imageUrl: String = "",
    imagePlaceHolderRes: Int?,
    width: Int = 36,
    height: Int = 48,
    onTapDelete: (() -> Unit)?
) {

    // The card builds its own modifier chain, so its 12 dp top gap and 72 dp height stay fixed
    // whatever modifier the caller passes.
    Card(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .height(72.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = kBackgroundApp
    ) {
        // Only start and top are padded, so children are centred in the 56 dp below the top
        // padding; the default 48 dp image leaves 4 dp above and below.
        Row(
            modifier = modifier.padding(start = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GlideImage(
                model = imageUrl,
                contentDescription = "Asset",
                modifier = Modifier
                    .width(width.dp)
                    .height(height.dp)
                    .clip(RoundedCornerShape(4.dp))
            ) {
                // With a placeholder resource, Glide shows it until imageUrl loads; otherwise the
                // request builder is returned unchanged.
                if (imagePlaceHolderRes != null) {
                    it.placeholder(imagePlaceHolderRes)
                } else it
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Weight 1 lets the label fill the remaining width, pushing both icons to the right
            // edge.
            KText16Regular(
                modifier = Modifier.weight(1f),
                text = text,
            )
            // This icon has no click handler, so a tap on it reaches the card's onClick.
            Icon(
                painter = painterResource(id = R.drawable.kk_pen),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                tint = Color.White.copy(alpha = 0.6f)
            )
            Divider(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .height(24.dp)
                    .width(1.dp),
                color = Color.White.copy(alpha = 0.3f)
            )
            Icon(
                painter = painterResource(id = R.drawable.kk_delete),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .clickable {
                        // The icon stays clickable when onTapDelete is null, so such a tap is
                        // absorbed here and never reaches the card's onClick.
                        if (onTapDelete != null) {
                            onTapDelete()
                        }
                    },
                tint = colorF87D
            )
        }
    }
}
