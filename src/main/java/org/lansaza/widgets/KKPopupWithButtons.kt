/*
 * Shows a centered modal dialog as a Compose Popup: a full-screen translucent backdrop holds a
 * rounded card with an optional image, a title, a centered body text and a row of two text
 * buttons. Everything is driven by the parameters, and the only state is what Compose keeps for
 * the popup; button taps just forward to the given callbacks.
 */
package org.lansaza.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText16Normal
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.black111Alpha30
import org.lansaza.widgets.theme.kError
import org.lansaza.widgets.theme.kSurfaceHigh
import org.lansaza.widgets.theme.white

/**
 * The caller's modifier is applied to the image and the body text, not to the popup or card, so
 * both get its settings before their own padding; primaryColor tints both the title and the
 * positive button.
 */
@Composable
fun KKPopupWithButtons(
    modifier: Modifier,
    painter: Painter?,
    title: String = "",
    text: String = "",
    textNegative: String = "",
    actionNegative: (() -> Unit)? = null,
    textPositive: String = "",
    actionPositive: (() -> Unit)? = null,
    primaryColor: Color = kError
) {

    // The backdrop column fills the whole popup window and centers the card vertically, dimming
    // whatever lies behind it.
    Popup(alignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(black111Alpha30),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before background, so the card is inset 20dp from each screen edge;
            // the button row's fillMaxWidth stretches the card to that full inset width even
            // though the backdrop aligns children to Start.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .background(
                        kSurfaceHigh.copy(alpha = 0.99f),
                        RoundedCornerShape(12.dp)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // With a null painter no image or top padding is drawn, so the title starts at the
                // card's top edge.
                if (painter != null) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = modifier
                            .padding(top = 16.dp)
                            .size(54.dp)
                            .clip(RoundedCornerShape(16.dp))
                    )
                }

                // An empty title still takes part in the layout, and the 17dp spacer below it is
                // always kept.
                KText22SemiBold(text = title, color = primaryColor)

                Spacer(modifier = Modifier.height(17.dp))

                // Horizontal padding keeps long body text 16dp away from the card edges, and each
                // line is centered.
                KText16Normal(
                    modifier = modifier.padding(start = 16.dp, end = 16.dp),
                    text = text,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Both buttons are always drawn, even with empty labels; the bottom padding sets
                // the 30dp gap under them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 30.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {

                    // Both buttons have weight 1f, so they split the row width left after the 16dp
                    // spacer, each taking half. A tap with a null actionNegative is accepted but
                    // does nothing.
                    KText14Bold(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = {
                                actionNegative?.invoke()
                            }),
                        text = textNegative,
                        textAlign = TextAlign.Center,
                        color = white.copy(alpha = 0.6f)
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // This is the positive action, shown in primaryColor at full opacity, while
                    // the negative button uses white at 60% opacity.
                    KText14Bold(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = {
                                actionPositive?.invoke()
                            }),
                        text = textPositive,
                        textAlign = TextAlign.Center,
                        color = primaryColor
                    )
                }
            }
        }
    }

}
