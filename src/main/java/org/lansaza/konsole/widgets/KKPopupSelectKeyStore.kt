/*
 * Shows a modal dialog that lists keystores as tappable cards, followed by an "or" divider and an
 * import button. Each card is drawn by KeyStoreListItem, which passes that keystore's id and name
 * back through onKeystoreSelected. The import button calls onImportClick. Both callbacks are
 * nullable, and a null one makes its tap do nothing. The dialog keeps no state of its own, so the
 * caller decides when it appears and when it goes away.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import org.lansaza.domain.model.konsole.KeystoreDomainModel
import org.lansaza.konsole.R
import org.lansaza.widgets.R as W
import org.lansaza.widgets.buttons.ColorBorderButton
import org.lansaza.widgets.labels.KText12Medium
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText18Medium
import org.lansaza.widgets.theme.Grey686B75
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.KSurfaceHigh

@Composable
fun KKPopupSelectKeyStore(
    keystores: List<KeystoreDomainModel>,
    onKeystoreSelected: ((id: String, friendlyName: String) -> Unit)?,
    onImportClick: (() -> Unit)?,
) {
    // The dismiss handler is empty, so back presses and taps outside the dialog do not close it.
    // It stays on screen until the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(KSurfaceHigh.copy(alpha = 0.99f), shape = RoundedCornerShape(12.dp))
                .padding(20.dp)
                .imePadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            KText18Medium(
                text = stringResource(id = R.string.apk_dialog_select_keystore_title),
            )
            Spacer(modifier = Modifier.height(20.dp))
            LazyColumn {
                // Rows are built by index without keys, so each row is tied to its position in the
                // list. With an empty list, no cards appear and only the title, divider and import
                // button remain.
                items(keystores.size) {
                    val keystore = keystores[it]
                    // The row passes id first and name second, which matches the (id,
                    // friendlyName) order of the dialog's callback.
                    KeyStoreListItem(
                        name = keystore.name,
                        id = keystore.id,
                        onKeystoreSelected = onKeystoreSelected
                    )
                    // This gap follows every card, including the last one, so the divider always
                    // starts at least 8dp below the list.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // Both 1dp lines use weight(1f), so they share the width left over after the label and
            // its spacers equally. That keeps the "or" label centred between two rules of the same
            // length.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    Modifier
                        .background(Grey686B75)
                        .height(1.dp)
                        .weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                KText12Medium(
                    text = stringResource(id = R.string.apk_dialog_select_keystore_or).uppercase(),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Spacer(
                    Modifier
                        .background(Grey686B75)
                        .height(1.dp)
                        .weight(1f))
            }

            Spacer(modifier = Modifier.height(11.dp))

            ColorBorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = { onImportClick?.invoke() },
                text = stringResource(id = R.string.apk_dialog_select_keystore_import),
                iconEnd = painterResource(id = W.drawable.import2)
            )
        }
    }
}

@Composable
fun KeyStoreListItem(
    name: String,
    id: String,
    onKeystoreSelected: ((String, String) -> Unit)?
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onKeystoreSelected?.invoke(id, name)
            },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = KCard
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The key icon has a null contentDescription, so accessibility services skip it and
            // read only the name text.
            Image(painter = painterResource(id = W.drawable.kk_key), contentDescription = null)
            Spacer(modifier = Modifier.width(16.dp))
            KText16Regular(
                text = name,
            )
        }
    }
}
