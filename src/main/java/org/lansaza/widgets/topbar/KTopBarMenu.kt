/*
 * Draws a 56dp-high top bar with a back-arrow button on the left, a title filling the middle, and
 * on the right either an uppercase text action or an overflow-menu button, plus an optional popup.
 * It keeps no state of its own: the caller decides whether the popup shows through clicked and
 * responds through the three callbacks, so changing clicked after a tap is left to the caller.
 */
package org.lansaza.widgets.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.KSurfaceHigh

/**
 * The overflow button and the popup's text both call onClickMenu, so the caller gets the same
 * callback for opening the menu and for choosing its single item. The modifier parameter is
 * applied only to the title column, not to the whole bar.
 */
@Composable
fun KTopBarMenu(
    modifier: Modifier = Modifier,
    onClickArrow: () -> Unit = {},
    onClickText: () -> Unit = {},
    onClickMenu: () -> Unit = {},
    text: String = "",
    text2: String = "",
    popupText: String = "",
    clicked: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.width(56.dp)
        ) {
            IconButton(
                onClick = onClickArrow,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
            ) {
                KIcon(
                    image = KIcons.ArrowBack,
                    backgroundColor = Color.Transparent,
                )
            }
        }

        // weight(1f) gives the title all the width left after the 56dp arrow slot and whatever the
        // right slot takes; when text2 and popupText are both empty there is no right slot and the
        // title reaches the end of the bar.
        Column(
            modifier = modifier
                .weight(1f)
                .height(56.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            KText22SemiBold(text = text)
        }

        // text2 takes precedence over popupText: when both are set, only the text action is drawn
        // and the overflow button is not.
        if (text2.isNotEmpty()) {
            KText14Bold(
                modifier = Modifier
                    .padding(end = 17.dp)
                    .clickable(onClick = onClickText),
                text = text2.uppercase()
            )
        } else if (popupText.isNotEmpty()) {
            Box(
                modifier = Modifier.width(56.dp),
                contentAlignment = Alignment.TopStart
            ) {
                IconButton(
                    onClick = onClickMenu,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                ) {
                    KIcon(
                        image = KIcons.MoreVert,
                        backgroundColor = Color.Transparent,
                    )
                }
            }
        }

        // The popup depends only on clicked, not on popupText or text2, and is placed at the
        // vertical centre of the end edge of the enclosing Row.
        if (clicked) {
            Popup(alignment = Alignment.CenterEnd) {
                Box(
                    modifier = Modifier
                        .width(160.dp)
                        .height(48.dp)
                        .background(
                            color = KSurfaceHigh.copy(alpha = 0.9f),
                            shape = RoundedCornerShape(12.dp)
                        )
                ) {
                    KText14Medium(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(onClick = onClickMenu),
                        text = popupText
                    )
                }
            }
        }
    }
}
