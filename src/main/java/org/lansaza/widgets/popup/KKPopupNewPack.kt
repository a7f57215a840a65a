/*
 * Shows a bottom-anchored dialog with a title, one text field and a cancel/create button pair. The
 * caller owns the text: `value` comes in and each edit goes back out through `onChange`. Cancel,
 * back press and tapping outside all call `onCancelClick`. The create button calls `onCreateClick`
 * with no argument, so the caller must read the text from its own state.
 */
package org.lansaza.widgets.popup

import android.view.Gravity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider

import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.input.KInputFieldLabel
import org.lansaza.widgets.theme.KSurfaceHigh

import unnamed.KText18SemiBold

/**
 * Every parameter has a default. With `onChange` left null, edits are passed to nothing, so the
 * caller never hears about them.
 */
@Composable
fun KKPopupNewPack(
    textTitle: String = "",
    negativeText: String = "",
    positiveText: String = "",
    onCancelClick: (() -> Unit) = {},
    onCreateClick: (() -> Unit) = {},
    value: String = "",
    onChange: ((String) -> Unit)? = null,
    requestFocus: Boolean = false,
) {
    // This can be null, which is why the keyboard is shown with a safe call further down.
    val keyboard = LocalSoftwareKeyboardController.current
    // `remember` keeps one requester across recompositions, so the instance attached to the field
    // is the same one the effect asks for focus.
    val focusRequester = remember { FocusRequester() }



    // Dismiss requests go to the same callback as the negative button, so every way of closing
    // without creating is handled in one place.
    Dialog(
        onDismissRequest = { onCancelClick() },

        ) {
        // Keyed on Unit, so this runs once when the dialog's content first composes, where
        // the field that carries the requester is. Changing `requestFocus`
        // later has no effect.
        LaunchedEffect(Unit) {
            if (requestFocus) {
                // The field holding this requester is composed in the same pass, and the effect
                // runs after that composition, so the requester is already attached when this call
                // runs.
                focusRequester.requestFocus()
                keyboard?.show()
            }
        }
        // Anchor the dialog window to the bottom of the screen
        (LocalView.current.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)

        // The outer column holds the card and the spacer under it, so the card sits 20dp above the
        // bottom edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `imePadding` adds bottom padding while the soft keyboard is open, so the field and
            // buttons stay above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(KSurfaceHigh.copy(alpha = 0.99f), RoundedCornerShape(12.dp))
                    .imePadding(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                KText18SemiBold(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    text = textTitle,
                )


                // The focus requester is attached before the padding in the modifier chain.
                KInputFieldLabel(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                        ),
                    onChange = { new -> onChange?.invoke(new) },
                    value = value
                )

                // `weight(1f, false)` lets the row share the column's space without being forced
                // to fill it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 10.dp,
                            end = 0.dp,
                            bottom = 20.dp
                        ).weight(1f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons use weight 1f, so they split the row evenly. Only the second
                    // button has end padding, which leaves 16dp on each outer edge and 16dp
                    // between them.
                    KustomButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        onClick = { onCancelClick() },
                        text = negativeText.uppercase(),
                        style = KustomButtonStyle.dark,
                    )

                    KustomButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            ),
                        onClick = { onCreateClick() },
                        text = positiveText.uppercase(),
                        style = KustomButtonStyle.light
                    )
                }
            }

            Spacer(modifier = Modifier.height(height = 20.dp))
        }
    }
}
