/*
 * Renders one clickable list row: a circular 48dp avatar loaded through Glide, a title above a
 * description, an optional tappable trailing icon, and an optional action button pushed to the
 * row's end. Each tappable part reports to its own callback, so taps on the row go to onClick,
 * taps on the icon go to onClickButton and taps on the button go to onClickAction.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.highEmphasis
import org.lansaza.widgets.theme.midEmphasis
import unnamed.KText12Regular

@Composable
fun KreatorFollowItemList(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    textTitle: String = "",
    textDescription:String = "",
    avatarURL: String = "",
    placeholderRes: Int? = null,
    textButton: String? = null,
    actionBtnStyle: KustomButtonStyle = KustomButtonStyle.dark,
    trailingIcon: Painter? = null,
    onClickButton: () -> Unit = { },
    onClickAction: () -> Unit = { },
) {
    // Padding comes before clickable, so the 16dp start and top inset lies outside the click
    // target; the row itself gets no end or bottom padding.
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp)
            .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
    ) {
        // The placeholder is added to the Glide request only when placeholderRes is non-null;
        // otherwise the builder is returned unchanged.
        GlideImage(
            model = avatarURL,
            contentDescription = null,
            modifier = Modifier.width(48.dp)
                .height(48.dp)
                .clip(CircleShape),
            requestBuilderTransform = { builder ->
                placeholderRes?.let { builder.placeholder(it) }
                builder
            },
        )
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(start = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            KText16Regular(
                text = textTitle,
                color = highEmphasis
            )
            KText12Regular(
                text = textDescription,
                color = midEmphasis
            )
        }
        if (trailingIcon != null) {
            // The icon fires onClickButton, not onClickAction. Its 16dp padding is applied before
            // clickable, so only the 24dp image area responds.
            Image(
                painter = trailingIcon,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(16.dp)
                    .size(24.dp)
                    .clickable(onClick = onClickButton)
            )
        }
        // The weighted spacer takes the leftover width, so the icon stays beside the text column
        // while the button moves to the far end.
        Spacer(Modifier.weight(1f))
        if (textButton != null) {
            // Only a null textButton hides the button; an empty string still shows it.
            KustomButton(onClick = onClickAction, text = textButton, style = actionBtnStyle)
        }
    }
}
