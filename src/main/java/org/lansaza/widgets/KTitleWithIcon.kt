/*
 * Shows a title row made of a remote icon, loaded by Glide from iconUrl and clipped to rounded
 * corners, followed by the given text rendered with KText22SemiBold.
 */
package org.lansaza.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import org.lansaza.widgets.labels.KText22SemiBold

/**
 * GlideImage is marked as experimental Glide Compose API, so calling it requires this opt-in.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KTitleWithIcon(
    modifier: Modifier = Modifier,
    text: String = "",
    iconUrl: String = "",
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before size, so the image itself stays 52dp and the 16dp gap sits outside
        // it, making the slot 68dp wide. The clip then rounds only the 52dp image.
        GlideImage(
            model = iconUrl,
            contentDescription = "Icon Pack",
            modifier =
                Modifier
                    .padding(end = 16.dp)
                    .size(52.dp)
                    .clip(RoundedCornerShape(16.dp)),
        ) {
            // This lambda receives Glide's request builder, and the builder it returns is the one
            // used for the load.
            val placeholderRes = R.drawable.pack_demo_img
            it
                .placeholder(placeholderRes)
            it
        }
        KText22SemiBold(text = text)
    }
}
