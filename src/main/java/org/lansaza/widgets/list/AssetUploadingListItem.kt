/*
 * Renders one row of an asset upload list as a fixed-height card with a Glide-loaded thumbnail, a
 * title over a colored subtitle, and a tappable close icon at the end. The caller supplies all
 * text, colors and the click handler, and sets showLoading to ring the icon with a spinner. The
 * only state kept across recompositions is the remembered Glide transform.
 */
package org.lansaza.widgets.list

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.Blue89C4FF
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.theme.WhiteA8ABB2
import unnamed.KText12Regular

/**
 * width and height size the thumbnail in dp; modifier goes to the inner Row, not to the Card.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AssetUploadingListItem(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String,
    subtitleColor: Color,
    imageUrl: String = "",
    @DrawableRes imagePlaceHolderRes: Int?,
    width: Int = 36,
    height: Int = 48,
    onActionClick: () -> Unit,
    showLoading: Boolean = false,
) {
    // The Card ignores the caller's modifier and is always 72dp tall, so the thumbnail height plus
    // the Row's 16dp top padding should fit: the defaults give 48 + 16 = 64dp.
    Card(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = KBackgroundApp
    ) {
        Row(
            modifier = modifier.padding(start = 16.dp, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on imagePlaceHolderRes so the lambda is rebuilt only when that id changes;
            // when it is null the request passes through unchanged.
            val transform = remember(imagePlaceHolderRes) {{
                    request: RequestBuilder<Drawable> -> imagePlaceHolderRes?.let { res ->
                    request.placeholder(res)
                }
                request
            }}
            GlideImage(
                model = imageUrl,
                contentDescription = "Asset",
                modifier = Modifier.width(width.dp).height(height.dp).clip(RoundedCornerShape(4.dp)),
                requestBuilderTransform = transform
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column all width left after the thumbnail, spacers and
            // action box, pushing the box to the end.
            Column(modifier = Modifier
                .weight(1f)) {
                KText16Regular(text = text, color = WhiteA8ABB2)
                Spacer(modifier = Modifier.height(4.dp))
                KText12Regular(text = subtitle, color = subtitleColor)
            }
            Spacer(modifier = Modifier.width(16.dp))
            // The whole Box is the click target, so taps still reach onActionClick while the
            // spinner shows.
            Box(modifier = Modifier.clickable { onActionClick() }, contentAlignment = Alignment.Center) {
                if (showLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Blue89C4FF,
                        strokeWidth = 2.dp
                    )
                }
                // Drawn after the spinner and centered with it, so the 16dp icon sits on top,
                // inside the 22dp ring.
                Image(
                    painter = painterResource(id = R.drawable.kk_close),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
