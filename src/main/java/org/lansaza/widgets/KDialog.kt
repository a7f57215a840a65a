/*
 * Draws a dialog as a dimmed full-screen layer with a centered rounded card. The card holds an
 * optional title, an optional message and up to two text buttons. Which pieces appear depends only
 * on which arguments are non-null, and the function keeps no state of its own.
 */
package org.lansaza.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.black111Alpha30
import org.lansaza.widgets.theme.color2A
import org.lansaza.widgets.theme.colorF87D
import org.lansaza.widgets.theme.colorWhiteAlpha60

/**
 * Null defaults let callers pass only the parts they need; every argument left null hides its
 * piece.
 */
@Composable
fun KDialog(
    title: String? = null,
    message: String? = null,
    negativeText: String? = null,
    negativeAction: (() -> Unit)? = null,
    positiveText: String? = null,
    positiveAction: (() -> Unit)? = null,
) {

    // Padding comes after background, so the dim color covers the whole screen while the card
    // keeps a 20dp margin on every side.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = black111Alpha30)
            .padding(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Clip precedes background so the fill follows the rounded corners, and the inner padding
        // sits inside that fill.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(color = color2A)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each optional section brings its own 20dp gap, so a missing title or message leaves
            // no empty space.
            if (title != null) {
                Spacer(modifier = Modifier.height(20.dp))
                KText22SemiBold(
                    color = colorF87D,
                    text = title,
                )
            }
            if (message != null) {
                Spacer(modifier = Modifier.height(20.dp))
                KText16Regular(
                    color = Color.White,
                    text = message,
                )
            }

            // The 40dp gap and the button row are drawn even when both buttons are absent.
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A button needs both its text and its action; text without an action is not
                // shown.
                if (negativeAction != null && negativeText != null) {
                    KText14Bold(
                        text = negativeText,
                        color = colorWhiteAlpha60,
                        modifier = Modifier
                            .clickable { negativeAction() }
                            .padding(start = 40.dp)
                    )
                }
                // The weighted spacer keeps the positive button at the right edge even when the
                // negative one is missing.
                Spacer(modifier = Modifier.weight(1f))
                if (positiveAction != null && positiveText != null) {
                    // Because clickable is applied before padding, the 40dp inset is part of the
                    // tap area.
                    KText14Bold(
                        text = positiveText,
                        color = colorF87D,
                        modifier = Modifier
                            .clickable { positiveAction() }
                            .padding(end = 40.dp)
                    )
                }
            }
        }
    }
}
