/*
 * Shows a 56 dp bar in its own popup window at the bottom centre while visibility is true, with a
 * title at the start and a tappable text button at the end.
 */
package org.lansaza.widgets.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.KSurfaceHigh

@Composable
fun KKPopupPackCreated(
    modifier: Modifier,
    textTitle: String = "",
    textButton: String = "",
    visibility: Boolean,
    onClick: () -> Unit = {},
) {

    // The caller owns this flag: tapping the button only calls onClick, so the bar stays until
    // visibility turns false.
    if (visibility) {
        Popup(alignment = Alignment.BottomCenter) {
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .background(
                        KSurfaceHigh.copy(alpha = 0.99f),
                        RoundedCornerShape(12.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {

                KText16Regular(text = textTitle)

                // The weighted spacer takes all free width, which pushes the button to the far end
                // and leaves Arrangement.Center nothing to centre.
                Spacer(Modifier.weight(1F))

                // Only the button text's own bounds accept taps; the rest of the bar does not.
                KText14Bold(
                    modifier = Modifier
                        .clickable {
                            onClick()
                        },
                    text = textButton)
            }
        }
    }
}
