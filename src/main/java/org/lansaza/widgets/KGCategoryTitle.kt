/*
 * Renders one clickable category row, 56dp tall. It holds an optional 24dp leading icon, a title
 * with an optional smaller subtitle beneath it, and a right-arrow at the trailing end. The row
 * keeps no state and forwards every tap on it to onClick.
 */
package org.lansaza.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import org.lansaza.widgets.labels.KText18Medium
import org.lansaza.widgets.theme.midEmphasis

import unnamed.KText12Regular

@Composable
fun KGCategoryTitle(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    leadingIcon: Painter? = null,
    subtitle: String? = null,
) {
    // Clickable is applied after the height and width, so the tap area covers the full-width 56dp
    // row, which must fit both text lines.
    Row(
        modifier
            .height(56.dp)
            .fillMaxWidth()
            .clickable(enabled = true) { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon there is no end padding either, so the text starts at the row's leading
        // edge.
        leadingIcon?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp),
            )
        }
        Column {
            KText18Medium(Modifier, text)
            if (subtitle != null) {
                KText12Regular(
                    Modifier,
                    subtitle,
                    midEmphasis
                )
            }
        }

        // The weighted spacer takes up the leftover width and pushes the arrow to the trailing
        // edge, whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        // The null contentDescription marks the arrow as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.kk_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(24.dp),
            contentScale = ContentScale.Crop,
        )
    }
}
