/*
 * Shows a modal confirmation dialog for deleting a keystore: an icon, a title with the keystore
 * name, a body text and a row with cancel and confirm buttons. The dialog holds no state and never
 * closes itself, so the caller decides when to stop showing it, usually inside onCancel or
 * onConfirm.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import org.lansaza.konsole.R
import org.lansaza.widgets.R as WidgetsR
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.labels.KText14Regular
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.KError
import org.lansaza.widgets.theme.KSurfaceHigh

@Suppress("LongMethod")
@Composable
fun KPopupDeleteKeystore(
    keystoreName: String,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // The empty dismiss handler means a back press or a tap outside does nothing, so the user must
    // pick one of the two buttons.
    Dialog(
        onDismissRequest = { },
    ) {
        Column(
            modifier = Modifier
                .background(KSurfaceHigh.copy(alpha = .99f), RoundedCornerShape(12.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painter = painterResource(id = WidgetsR.drawable.ic_trash),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .width(24.dp)
                    .height(24.dp),
            )

            Spacer(Modifier.height(8.dp))

            KText22SemiBold(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.delete_keystore_dialog_title, keystoreName),
                color = KError,
            )

            Spacer(Modifier.height(18.dp))

            KText14Regular(
                text = stringResource(R.string.delete_keystore_dialog_body),
            )

            Spacer(Modifier.height(28.dp))

            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons have weight 1f, so they split the row evenly, and the 16dp gap
                // between them comes only from the confirm button's start padding.
                KustomButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 12.dp),
                    onClick = { onCancel?.invoke() },
                    text = stringResource(id = R.string.delete_keystore_dialog_cancel),
                    style = KustomButtonStyle.dark,
                )
                KustomButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    onClick = { onConfirm?.invoke() },
                    text = stringResource(id = R.string.delete_keystore_dialog_confirm),
                    backgroundColor = KError,
                    style = KustomButtonStyle.light,
                )
            }
        }
    }
}
