/*
 * Draws a top bar as one row: an optional start icon, a title that takes the remaining width, and
 * optional search and avatar buttons. The search and avatar items appear only when their click
 * callbacks are non-null, so supplying a callback also shows the item. The start icon appears only
 * when a painter is given, and it calls onClickArrow.
 */
package org.lansaza.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import org.lansaza.widgets.labels.KText22SemiBold

@Composable
fun KTopBarHome(
    modifier: Modifier = Modifier,
    onClickSearch: (() -> Unit)? = null,
    onClickAvatar: (() -> Unit)? = null,
    onClickArrow: () -> Unit = {},
    text: String = "",
    profileImgUrl: String? = "",
    startIcon: Painter? = null,
) {
    // Padding comes before height, so 56dp is the content height inside the padding, and the outer
    // height is 35 + 56 + 16 = 107dp.
    Row(
        modifier
            .padding(start = 16.dp, end = 16.dp, top = 35.dp, bottom = 16.dp)
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The row aligns children to the top, so the 16dp top padding centres this 24dp icon in
        // the 56dp content area: (56 - 24) / 2 = 16.
        startIcon?.let { icon ->
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(24.dp)
                    .height(24.dp)
                    .clickable {
                        onClickArrow()
                    }
            )
        }

        // Weight 1f gives the title all leftover width, which pushes search and avatar to the end.
        KText22SemiBold(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = text
        )

        onClickSearch?.let {
            Image(
                painter = painterResource(R.drawable.kk_search),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        it()
                    }
            )
        }
        // This gap is added even without a search icon.
        Spacer(Modifier.width(16.dp))

        onClickAvatar?.let {
            // A null profileImgUrl is passed on as an empty string.
            KKAvatar(
                Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically),
                profileImgUrl ?: "",
                R.drawable.avatar_designer,
                onClick = it
            )
        }
    }
}
