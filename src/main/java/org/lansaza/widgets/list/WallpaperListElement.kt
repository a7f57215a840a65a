/*
 * Draws a fixed 99 by 149 dp wallpaper tile with 8 dp rounded corners, a Glide-loaded image
 * filling it and a white icon over its bottom-end corner. Only the icon responds to taps, by
 * calling onClick.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import org.lansaza.widgets.R

@Composable
fun WallpaperListElement(
    background: String = "",
    onClick: () -> Unit = {},
    imagePlaceHolderRes: Int? = null,
) {
    Box(
        modifier = Modifier
            .height(149.dp)
            .width(99.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {

        // FillBounds stretches the image to the tile without keeping its aspect ratio; the
        // transform adds a placeholder only when imagePlaceHolderRes is non-null.
        GlideImage(
            model = background,
            contentDescription = "Wallpaper",
            contentScale = ContentScale.FillBounds,
            requestBuilderTransform = {
                imagePlaceHolderRes?.let { placeHolder -> it.placeholder(placeHolder) }
                it
            },
        )

        // Drawn after the image, so it sits on top; padding comes before the size, so the tap area
        // is just the 24 dp square, 12 dp from the right and 8 dp from the bottom.
        Icon(
            painter = painterResource(id = R.drawable.kk_dots),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .padding(end = 12.dp, bottom = 8.dp)
                .width(24.dp)
                .height(24.dp)
                .align(Alignment.BottomEnd)
                .clickable { onClick() }
        )
    }
}
