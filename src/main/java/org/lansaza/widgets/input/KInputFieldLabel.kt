/*
 * Draws a full-width text input of fixed height with a 12dp rounded border and background. Its
 * label is drawn by KText12Medium in a faded light colour, and its text is styled from the Kustom
 * typography. Each edit passes the maxChar check inside onValueChange before it reaches the
 * caller's onChange.
 */
package org.lansaza.widgets.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText12Medium
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.kBackground
import org.lansaza.widgets.theme.whiteAlpha30
import org.lansaza.widgets.theme.whiteFaFb

/**
 * Controlled field: it shows value and only reports edits through onChange, so the caller must
 * pass the new text back in or typing has no visible effect. A null label shows an empty
 * label.
 */
@Composable
fun KInputFieldLabel(
    modifier: Modifier = Modifier,
    label: String? = null,
    onChange: (String) -> Unit = {},
    isSingleLine: Boolean = true,
    height: Int = 60,
    maxChar: Int? = null,
    value: String = ""
) {

    // An edit is dropped, not shortened, when its whole result is longer than maxChar. For
    // example, with maxChar 5 and value "abc", pasting "def" gives "abcdef" (6 characters), so
    // onChange is not called and the field keeps "abc". Height is taken in dp, and isSingleLine
    // false raises the line cap to Int.MAX_VALUE.
    TextField(
        value = value,
        onValueChange = { if (maxChar == null || it.length <= maxChar) onChange(it) },
        modifier = modifier.height(height.dp)
            .fillMaxWidth()
            .border(width = 1.dp, color = whiteAlpha30.copy(alpha = 0.3f), shape = RoundedCornerShape(12.dp)
            ).background(color = kBackground, shape = RoundedCornerShape(12.dp)
            ),
        textStyle = Kustom.localTypography.current.inputFieldStyle,
        label = { KText12Medium(text = label ?: "", color = whiteFaFb.copy(alpha = 0.6f)) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
        keyboardActions = KeyboardActions(),
        maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = Color.Transparent),
    )
}
