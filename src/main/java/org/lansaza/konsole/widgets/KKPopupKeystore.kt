/*
 * Shows a bottom-pinned dialog for importing a keystore: a file picker row, inputs for alias name,
 * store password and alias password, and Cancel/Import buttons. The composable keeps no text state
 * of its own. Every shown value comes from its parameters, and each edit or tap is passed straight
 * to a caller callback, so the caller must store new values and recompose for the fields to
 * change. Focus and the on-screen keyboard are requested once, when the dialog first enters
 * composition.
 */
package org.lansaza.konsole.widgets

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import org.lansaza.konsole.R
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.input.KInputField
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText18Medium
import org.lansaza.widgets.theme.KBackground
import org.lansaza.widgets.theme.KSurfaceHigh
import org.lansaza.widgets.theme.WhiteAlpha30

@Composable
fun KKPopupKeystore(
    keystoreFileName:String? = null,
    keystoreAlias:String = "",
    storePassword:String = "",
    aliasPassword:String = "",
    onCancelClick : () -> Unit = {},
    onCreateClick : () -> Unit = {},
    onChangeAliasName: ((String) -> Unit)? = null,
    onChangeStorePassword: ((String) -> Unit)? = null,
    onChangeAliasPassword : ((String) -> Unit)? = null,
    onPickKeystore:(()->Unit)? = null,
    requestFocus : Boolean = false,
    isConfirmEnabled : Boolean = false,
){

    // The controller can be null, which is why show() is called through a safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs only on first composition; flipping requestFocus to true later
    // does not request focus again.
    LaunchedEffect(Unit) {
        if(requestFocus){
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    // Back presses and taps outside the dialog go through the same callback as the Cancel button,
    // so the caller handles every way of closing it in one place.
    Dialog(onDismissRequest = { onCancelClick() }) {
        // The cast below assumes this view's parent exposes the dialog's Window; the gravity is
        // set again on every recomposition of the dialog content.
        val view = LocalView.current
        // Pin the dialog window to the bottom of the screen
        view.parent.let { parent ->
            val window = (parent as DialogWindowProvider).window
            window.setGravity(Gravity.BOTTOM)
        }
        Column(modifier = Modifier){
            // imePadding lets the panel move above the soft keyboard while the window stays pinned
            // to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = KSurfaceHigh.copy(alpha = 0.99f), shape = RoundedCornerShape(12.dp))
                    .imePadding(),
                verticalArrangement = Arrangement.Center,
            ) {

                KText18Medium(
                    modifier = Modifier
                        .padding(16.dp),
                    text = stringResource(R.string.kk_import_keystore),
                )


                KText14Medium(
                    modifier = Modifier
                        .padding(16.dp),
                    text = stringResource(R.string.keystore),
                )


                // The whole bordered box acts as the picker button; with a null onPickKeystore,
                // taps do nothing. This box shares the one focusRequester with the three input
                // fields below.
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .padding(start = 16.dp, end = 16.dp)
                        .border(
                            width = 1.dp,
                            color = WhiteAlpha30.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .background(
                            color = KBackground,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clickable {
                            // Only signals the caller; the chosen file name must come back through
                            // keystoreFileName.
                            onPickKeystore?.invoke()
                        }
                ){
                    // Row with image and text
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(R.drawable.ic_docs),
                            modifier = Modifier
                                .padding(16.dp)
                                .width(24.dp)
                                .height(24.dp),
                            contentDescription = null,
                        )
                        // Only null falls back to the "select keystore" prompt; a non-null blank
                        // name is shown as it is.
                        val fileName = keystoreFileName ?: stringResource(R.string.select_keystore)
                        // The colour test uses isNullOrBlank, so both the prompt (null) and a
                        // blank name are drawn grey, while any other name is drawn white.
                        KText16Regular(text = fileName, color = if (keystoreFileName.isNullOrBlank()) Color.Gray else Color.White)
                    }
                }


                KText14Medium(
                    modifier = Modifier
                        .padding(16.dp),
                    text = stringResource(R.string.alias_name),
                )


                // The field shows keystoreAlias and nothing else. If onChangeAliasName is null,
                // typed text is dropped and the field never changes.
                KInputField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(start = 16.dp, end = 16.dp),
                    hint = stringResource(id = R.string.alias_name_hint),
                    value = keystoreAlias,
                    onValueChange = { text -> onChangeAliasName?.invoke(text) }
                )

                KText14Medium(
                    modifier = Modifier
                        .padding(16.dp),
                    text = stringResource(R.string.store_password),
                )


                // Same pattern as the alias field: storePassword is shown as given, and edits
                // reach the caller only through onChangeStorePassword.
                KInputField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(start = 16.dp, end = 16.dp),
                    hint = stringResource(id = R.string.store_password_hint),
                    value = storePassword,
                    onValueChange = { text -> onChangeStorePassword?.invoke(text) }
                )

                KText14Medium(
                    modifier = Modifier
                        .padding(16.dp),
                    text = stringResource(R.string.alias_password),
                )


                // Same pattern again for the alias password and onChangeAliasPassword.
                KInputField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(start = 16.dp, end = 16.dp),
                    hint = stringResource(id = R.string.alias_password_hint),
                    value = aliasPassword,
                    onValueChange = { text -> onChangeAliasPassword?.invoke(text) }
                )

                // The weight with fill = false lets the button row take at most the space left in
                // the column without being stretched to fill it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 20.dp)
                        .weight(1f, fill = false),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each button takes weight 1f, so the two split the row width equally after
                    // their padding.
                    KustomButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, top = 12.dp),
                        onClick = { onCancelClick() },
                        text = stringResource(R.string.kk_cancel).uppercase(),
                        style = KustomButtonStyle.dark,
                    )
                    // The caller decides when importing is allowed through isConfirmEnabled, which
                    // defaults to false, so the button is disabled unless the caller enables it.
                    KustomButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        onClick = { onCreateClick() },
                        text = stringResource(R.string.kk_import).uppercase(),
                        enabled = isConfirmEnabled,
                        style = KustomButtonStyle.light,
                    )
                }
                // Adds 20dp below the button row on top of its own 20dp bottom padding.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

    }
}
