/*
 * Draws one row with a fixed icon, a 16dp gap and a green queued-status label, all centered
 * vertically.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.LightAccentGreen

@Composable
fun BuildInProgressItem(modifier: Modifier = Modifier) {
    // The caller's modifier goes only to this Row, so the icon and spacer keep their fixed widths.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon and the label
        // carries the meaning.
        Image(
            painterResource(R.drawable.dots_horizontal_blue),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
        )
        Spacer(
            Modifier.width(16.dp)
        )
        // The string is fully qualified because the imported R points at the widgets module.
        KText16Regular(
            text = stringResource(org.lansaza.konsole.R.string.apk_new_queued),
            color = LightAccentGreen
        )
    }
}
