/*
 * Draws a rounded, padded snackbar in KSurfaceHigh with a text label, plus a dark-style button at
 * the far end when an action label is given. Clicking the button logs through Timber, then runs
 * the optional callback.
 */
package org.lansaza.widgets.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.labels.KText16Normal
import org.lansaza.widgets.theme.KSurfaceHigh
import timber.log.Timber

@Composable
fun KustomSnackBar(text: String, actionLbl: String? = null, action: (() -> Unit)? = null) {
    // Padding runs start, top, end, bottom, so the bar sits 40dp above the bottom edge with 20dp
    // side margins.
    Snackbar(
        modifier = Modifier.padding(20.dp, 0.dp, 20.dp, 40.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = KSurfaceHigh
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            KText16Normal(text = text)
            // Only the label decides whether the button shows, so a label with a null action gives
            // a button that only logs.
            if (actionLbl != null) {
                KustomButton(onClick = {
                    Timber.e("Retry Clicked!")
                    action?.invoke()
                }, text = actionLbl, style = KustomButtonStyle.dark)
            }
        }
    }
}
