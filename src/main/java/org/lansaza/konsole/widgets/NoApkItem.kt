/*
 * Lays out a fixed row with no data inputs: the apk drawable, a 16dp gap, and then a left-aligned
 * column with a title line and a subtitle line. Only the modifier can be changed by the caller.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import org.lansaza.widgets.labels.KText16Normal
import unnamed.KText12Regular

/**
 * The APK status row shown when the pack has no built APK yet.
 */
@Composable
fun NoApkItem(modifier: Modifier = Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the two texts.
        Image(
            painterResource(R.drawable.apk),
            contentDescription = null,
        )
        Spacer(Modifier.width(16.dp))
        // The column is top-aligned and start-aligned, so the title sits directly above the
        // subtitle, next to the icon.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The strings use the fully qualified konsole R because the imported R refers to
            // org.lansaza.widgets, which supplies only the drawable here.
            KText16Normal(
                text = stringResource(id = org.lansaza.konsole.R.string.apk_none)
            )
            KText12Regular(
                text = stringResource(id = org.lansaza.konsole.R.string.apk_none_subtitle)
            )
        }
    }
}
