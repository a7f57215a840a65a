/*
 * Renders one keystore entry as a rounded card with a small key icon beside a column holding the
 * name above a row of download and delete buttons. Every parameter is optional: a null label shows
 * an empty string, and a null action turns its button's click into a no-op, so callers set up the
 * row only through arguments.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.R
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.labels.KText16Normal
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.kError

/**
 * The default background is read from the theme's current local colors during composition, so it
 * follows whichever theme provider encloses the call.
 */
@Composable
fun KeystoreListItem(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Kustom.localColors.current.background,
    keystoreName: String? = null,
    deleteActionLbl: String? = null,
    deleteAction: (() -> Unit)? = null,
    isDeleteActionEnabled : Boolean = true,
    downloadActionLbl: String? = null,
    downloadAction: (() -> Unit)? = null
) {

    // Padding sits outside the card and is added only on top vertically, so stacked items are 8dp
    // apart and the last one gets no bottom gap.
    Card(
        modifier = modifier
            .padding(start = 20.dp, end = 20.dp, top = 8.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = backgroundColor
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Fixed 24dp icon with a null content description, so accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.keysmall),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                KText16Normal(
                    text = keystoreName ?: ""
                )

                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.Top) {
                    // Download is always enabled; only delete takes the enabled flag. Both buttons
                    // still render when their label and action are null.
                    KustomButton(
                        text = downloadActionLbl ?: "",
                        style = KustomButtonStyle.dark,
                        onClick = { downloadAction?.invoke() }
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    KustomButton(
                        text = deleteActionLbl ?: "",
                        style = KustomButtonStyle.dark,
                        backgroundColor = kError,
                        enabled = isDeleteActionEnabled,
                        onClick = { deleteAction?.invoke() }
                    )
                }
            }
        }
    }
}
