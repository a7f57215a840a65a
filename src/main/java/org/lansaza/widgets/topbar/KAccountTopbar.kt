/*
 * Draws a top bar row 56dp high, pushed 25dp down, with an optional leading icon, a title filling
 * the free width, and a trailing area. The trailing area shows uppercase clickable text when text2
 * is non-empty; otherwise it shows a 56dp box holding the optional trailing icon. A second
 * optional icon can follow either one. The bar keeps no state and only reports taps through the
 * caller's lambdas, which default to no-ops.
 */
package org.lansaza.widgets.topbar

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText22SemiBold

@Composable
fun KAccountTopbar(
    modifier: Modifier = Modifier, onClickArrow: () -> Unit = {}, onClickIcon: () -> Unit = {},
    onClickText: () -> Unit = {}, title: String = "", leftIcon: Painter? = null,
    trailingIcon: Painter? = null, text2: String = "", trailingIcon2: Painter? = null
) {
    Row(
        modifier = modifier
            .padding(top = 25.dp)
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no leftIcon nothing is drawn and the title starts at the row's edge; tapping the
        // icon calls onClickArrow.
        leftIcon?.run {
            Image(
                painter = this, contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .width(24.dp)
                    .height(24.dp)
                    .clickable { onClickArrow() },
            )
        }
        // weight(1f) gives the title whatever width the fixed-size items leave, which pushes the
        // trailing items to the end of the row.
        Column(
            modifier = Modifier
                .height(56.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            KText22SemiBold(modifier = Modifier, text = title)
        }
        // Text wins over the icon: with a non-empty text2, trailingIcon is never shown, even when
        // it is passed.
        if (text2.isNotEmpty()) {
            KText14Bold(
                text = text2.uppercase(),
                modifier = Modifier
                    .padding(end = 17.dp)
                    .clickable { onClickText() },
            )
        } else {
            // The box stays 56dp wide even when trailingIcon is null, so the title width does not
            // change; 16dp padding on each side plus the 24dp icon comes to exactly 56dp.
            Box(
                modifier = Modifier
                    .width(56.dp), contentAlignment = Alignment.TopStart
            ) {
                trailingIcon?.run {
                    Image(
                        painter = this, contentDescription = null,
                        modifier = Modifier
                            .padding(16.dp)
                            .size(24.dp)
                            .clickable { onClickIcon() }, contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // This icon calls the same onClickIcon as trailingIcon, so the caller cannot tell which of
        // the two was tapped.
        trailingIcon2?.run {
            Image(
                painter = this, contentDescription = null, modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .clickable { onClickIcon() }, contentScale = ContentScale.Crop
            )
        }
    }
}
