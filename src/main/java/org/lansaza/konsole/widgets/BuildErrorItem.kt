/*
 * Draws a build error as one row: an error icon 24dp wide, a 16dp gap, then the given message in
 * the kError color.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.kError

@Composable
fun BuildErrorItem(
    modifier: Modifier = Modifier,
    errorMessage: String
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 24dp width keeps the icon's space constant, so the message always starts at
        // the same offset. A null description leaves the meaning to the message text.
        Image(
            painterResource(R.drawable.error),
            contentDescription = null,
            modifier = Modifier.width(24.dp)
        )
        Spacer(Modifier.width(16.dp))
        KText16Regular(
            text = errorMessage,
            color = kError
        )
    }
}
