/*
 * Draws a full-width clickable card laid out as a single row: an optional leading image loaded
 * from a URL by Glide and/or a tinted painter icon, then a text area that takes the remaining
 * width, then an optional trailing chevron. Text colors and styles come from the Kustom theme
 * composition locals unless the caller passes its own text colors. The whole card handles the one
 * click callback.
 */
package org.lansaza.widgets.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.kCard
import org.lansaza.widgets.theme.shapes

/**
 * Both leading visuals can appear together, side by side: the URL image comes first, then the
 * painter icon.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ListElement(
    modifier: Modifier = Modifier,
    shape: Shape = shapes.small,
    backgroundColor: Color = kCard,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    showChevron: Boolean = false,
    onClick: () -> Unit = {},
    title: String = "",
    textDescription: String = "",
    textColorT: Color? = null,
    textColorD: Color? = null,
    iconUrl: String = "",
    @DrawableRes placeholderRes: Int? = null,
    iconPainter: Painter? = null,
    content: (@Composable () -> Unit)? = null,
) {

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The clickable modifier comes after the caller's modifier, so any padding the
                // caller adds sits outside the touch area.
                onClick()
            },
        shape = shape,
        backgroundColor = backgroundColor,
        border = border,
        elevation = elevation,
    ) {

        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This leading 16dp inset is always added. The matching trailing inset exists only
            // when the chevron is shown.
            Spacer(modifier = Modifier.width(16.dp))
            if (iconUrl.isNotBlank()) {
                // The image is fixed at 40x40dp with 12dp rounded corners. A blank or
                // whitespace-only URL skips the load entirely, and no space is kept for it.
                GlideImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(12.dp)),
                ) { builder ->
                    placeholderRes?.let { builder.placeholder(it) }
                    // The lambda must return the builder, because its result is the request Glide
                    // runs. The placeholder is set only when placeholderRes is non-null.
                    builder
                }
            }

            // The icon is tinted with onPrimary, so a multicolor drawable renders in that single
            // color.
            iconPainter?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    tint = Kustom.localColors.current.onPrimary,
                )
            }

            // This 8dp gap plus the Box's 8dp start padding gives 16dp before the text. The gap is
            // added even with no icon, so text then starts 16+8+8 = 32dp from the card edge.
            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives this Box the width left after the fixed-size siblings, which keeps
            // the chevron at the right end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                // The description sits inside this check, so a description given without a title
                // is never shown.
                if (title.isNotBlank()) {
                    Column {
                        Text(
                            text = title,
                            color = textColorT
                                ?: Kustom.localColors.current.onPrimary,
                            style = Kustom.localTypography.current.text18Regular,
                        )

                        if (textDescription.isNotBlank()) {
                            // By default the description uses onPrimary at 60% alpha, which makes
                            // it dimmer than the title.
                            Text(
                                text = textDescription,
                                color = textColorD
                                    ?: Kustom.localColors.current.onPrimary.copy(
                                        alpha = 0.6f,
                                    ),
                                style = Kustom.localTypography.current.text12Regular,
                            )
                        }
                    }

                }

                // Box stacks its children instead of placing them one below another. Caller
                // content therefore draws over the title column from the top-start corner.
                content?.let {
                    it()
                }
            }

            if (showChevron) {

                Spacer(modifier = Modifier.width(8.dp))

                Icon(
                    imageVector = Icons.Filled.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = Kustom.localColors.current.onPrimary,
                )

                // Without the chevron there is no right inset, and the text area runs to the
                // card's edge.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}
