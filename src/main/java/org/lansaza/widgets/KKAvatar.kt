/*
 * Shows a circular, clickable avatar that Glide loads from imageUrl and crops to fill the circle,
 * with an optional drawable placeholder shown while loading.
 */
package org.lansaza.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKAvatar(modifier: Modifier, imageUrl: String = "", @DrawableRes imagePlaceHolderRes: Int?, onClick: () -> Unit = {}) {
    // Clipping comes before clickable, so the tap area and its indication stay within the circle.
    GlideImage(
        model = imageUrl,
        contentDescription = "Avatar",
        modifier = modifier
            .clip(CircleShape)
            .clickable { onClick() },
        contentScale = ContentScale.Crop,
        requestBuilderTransform = { builder ->
            if (imagePlaceHolderRes != null) {
                // The placeholder is set only when a resource id is given; with null the builder
                // is returned unchanged.
                builder.placeholder(imagePlaceHolderRes)
            }
            builder
        }
    )
}
