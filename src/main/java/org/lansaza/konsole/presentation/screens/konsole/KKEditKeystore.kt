/*
 * Draws the keystore manager screen from a contract state and passes every user action out through
 * optional callbacks, so the screen holds no state of its own. When the state has keystores, it
 * shows an import button and a list of them. Otherwise it shows an empty placeholder. Flags in the
 * state open the delete and new-keystore popups, and a LOADING status adds a loading indicator. A
 * separate listener collects the effect flow and hands each download effect to a suspend callback.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract
import org.lansaza.konsole.widgets.KKPopupKeystore
import org.lansaza.konsole.widgets.KPopupDeleteKeystore
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.R as WidgetsR
import org.lansaza.widgets.buttons.ColorBorderButton
import org.lansaza.widgets.labels.KText18Medium
import org.lansaza.widgets.list.KeystoreListItem
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.kCard
import org.lansaza.widgets.topbar.KAccountTopbar
import unnamed.KText12Regular

/**
 * Every callback is optional and is called with a safe call, so a missing handler makes that
 * action do nothing. Only effectFlow is required, and state may be null.
 */
@Composable
fun KKEditKeystore(
    state: KKEditKeystoreContract.State? = null,
    onClickBack:(()-> Unit)?=null,
    effectFlow: Flow<KKEditKeystoreContract.Effect>,
    newKeystoreClicked : (() ->Unit)?=null,
    newKeystoreCancelClicked : (() ->Unit)?=null,
    onChangeAliasName: ((String) -> Unit)? = null,
    onChangeStorePassword: ((String) -> Unit)? = null,
    onChangeAliasPassword: ((String) -> Unit)? = null,
    onKeystorePick: (() -> Unit)? = null,
    onCreateKeystore: (() -> Unit)? = null,
    onDeleteKeystore: ((String, String) -> Unit)? = null,
    onDownloadKeystore: ((String, String) -> Unit)? = null,
    onConfirmKeystoreDelete: (() -> Unit)? = null,
    onCancelKeystoreDelete: (() -> Unit)? = null,
    onStartDownloadingKeystore: (suspend (String) -> Unit)? = null
) {
    val colors = Kustom.localColors.current

    // Because the LaunchedEffect inside is keyed by a fixed string, collection starts once when
    // this screen enters composition. Later recompositions with a different effectFlow or callback
    // do not restart it, so the first values stay in use.
    EffectsListener(
        effectFlow = effectFlow,
        onDownloadKeystoreStart = onStartDownloadingKeystore
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        KAccountTopbar(
            title = stringResource(R.string.keystore_manager),
            leftIcon = painterResource(id = R.drawable.keystore),
            onClickArrow = {onClickBack?.invoke()},
        )

        // A null state, null keystores and an empty list all fall through to the placeholder
        // branch. The list and its import button appear only when there is at least one keystore.
        if (state?.keystores !=null && state.keystores.isNotEmpty()){
            Row(
                modifier = Modifier, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorBorderButton(
                    modifier = Modifier
                        .padding(top = 32.dp, start = 16.dp)
                        .height(52.dp),
                    onClick = { newKeystoreClicked?.invoke() },
                    text = stringResource(R.string.ka_manage_key_import),
                    iconLeft = painterResource(id = WidgetsR.drawable.import2)
                )
            }
            LazyColumn(modifier = Modifier.padding(top = 16.dp)) {
                // Items are counted and indexed by position with no stable key. If a keystore is
                // removed, the rows after it are matched to new items by index.
                items(state.keystores.size) { i ->
                    val item = state.keystores[i]
                    // Both actions pass the keystore's id and name. Delete is disabled while
                    // item.isUsed is true, but download is always offered.
                    KeystoreListItem(
                        modifier = Modifier.fillMaxWidth(),
                        keystoreName = item.name,
                        deleteActionLbl = stringResource(R.string.delete_keystore),
                        deleteAction = {
                            onDeleteKeystore?.invoke(item.id, item.name)
                        },
                        isDeleteActionEnabled = !item.isUsed,
                        downloadAction = { onDownloadKeystore?.invoke(item.id, item.name) },
                        downloadActionLbl = stringResource(R.string.download_keystore),
                        backgroundColor = kCard
                    )
                }
            }
        }else{
            // This is the empty-state layout. It uses the same newKeystoreClicked callback as the
            // list's import button, so both entry points open the same flow.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(96.dp))
                Image(
                    painter = painterResource(id = WidgetsR.drawable.kk_key),
                    contentDescription = stringResource(R.string.app_name),
                    modifier = Modifier.height(54.dp).width(48.dp),
                )
                Spacer(modifier = Modifier.height(17.dp))
                KText18Medium(text = stringResource(R.string.kk_no_keystore))
                KText12Regular(text = stringResource(R.string.kk_no_keystore_hint),
                    color = colors.onPrimary.copy(0.6f),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 20.dp))
                Spacer(modifier = Modifier.height(45.dp))
                ColorBorderButton(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .height(52.dp)
                        .fillMaxWidth(),
                    onClick = { newKeystoreClicked?.invoke() },
                    text = stringResource(R.string.kk_import),
                    iconLeft = painterResource(id = WidgetsR.drawable.import2)
                )
            }
        }

        // The popups depend only on state flags. The two checks are independent, so both popups
        // can be requested at once if both flags are true.
        if (state != null) {
            if (state.showDeleteKeystoreDialog) {
                // A null deletingKeystoreName is passed as an empty string rather than hiding the
                // popup.
                KPopupDeleteKeystore(
                    keystoreName = state.deletingKeystoreName ?: "",
                    onCancel = { onCancelKeystoreDelete?.invoke() },
                    onConfirm = { onConfirmKeystoreDelete?.invoke() }
                )
            }

            if (state.showNewKeystoreDialog) {
                // Each field value is read from state on every recomposition, and null becomes an
                // empty string. Typed text only leaves through the onChange callbacks, so what the
                // popup shows changes only when the caller supplies a new state. The confirm
                // button's enabled state is likewise taken directly from
                // isKeystoreDialogConfirmable.
                KKPopupKeystore(
                    keystoreFileName = state.selectedKeystoreName,
                    keystoreAlias = state.keystoreAlias ?: "",
                    storePassword = state.storePassword ?: "",
                    aliasPassword = state.aliasPassword ?: "",
                    onCancelClick = { newKeystoreCancelClicked?.invoke() },
                    onCreateClick = { onCreateKeystore?.invoke() },
                    onChangeAliasName = { s -> onChangeAliasName?.invoke(s) },
                    onChangeStorePassword = { s -> onChangeStorePassword?.invoke(s) },
                    onChangeAliasPassword = { s -> onChangeAliasPassword?.invoke(s) },
                    onPickKeystore = { onKeystorePick?.invoke() },
                    isConfirmEnabled = state.isKeystoreDialogConfirmable
                )
            }
        }

        // The indicator is the last child of the Column and is added for the LOADING status only.
        if (state?.status == KKEditKeystoreContract.Status.LOADING){
            KLoading()
        }

    }
}

// Forwards download effects from the flow to the given callback
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKEditKeystoreContract.Effect>?,
    onDownloadKeystoreStart: (suspend (String) -> Unit)? = null,
) {
    // collect suspends until the flow completes or the effect is cancelled when this composable
    // leaves composition. A null effectFlow collects nothing. OnNetworkError effects are received
    // but ignored here.
    LaunchedEffect(key1 = "kkhome-listen-to-effects", block = {
        effectFlow?.onEach { effects ->
            when (effects) {
                is KKEditKeystoreContract.Effect.OnDownloadingKeystore -> {
                    // The suspend callback is awaited inside onEach, so the next effect is not
                    // handled until this download start returns. For example, two quick download
                    // effects run one after the other, not in parallel.
                    onDownloadKeystoreStart?.invoke(effects.name)
                }
                is KKEditKeystoreContract.Effect.OnNetworkError -> {}
            }
        }?.collect()
    })
}
