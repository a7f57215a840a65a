/*
 * Draws one row telling the user that an APK is ready: an icon, then a title with a version line
 * under it, then a dark download button. The caller passes in the version text and the click
 * callback, and the row keeps no state of its own.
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
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.labels.KText16Normal
import unnamed.KText12Regular

/**
 * Both apkVersion and onDownloadAction may be null. A null version shows an empty line, and with a
 * null callback a click does nothing.
 */
@Composable
fun ApkReadyItem(
    modifier: Modifier = Modifier,
    apkVersion: String?,
    onDownloadAction: (() -> Unit)? = null,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes from the widgets module's R, while the strings below come from the
        // konsole module's R.
        Image(
            painterResource(R.drawable.apk),
            contentDescription = null,
        )
        Spacer(Modifier.width(16.dp))
        // Weight 1f gives the text column all the width left after the icon, spacer and button.
        // This pushes the button to the row's end edge.
        Column (
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            KText16Normal(
                text = stringResource(id = org.lansaza.konsole.R.string.apk_ready)
            )
            KText12Regular(
                text = apkVersion ?: ""
            )
        }
        KustomButton (
            style = KustomButtonStyle.dark,
            onClick = { onDownloadAction?.invoke() },
            text = stringResource(id = org.lansaza.konsole.R.string.apk_download)
        )
    }
}
