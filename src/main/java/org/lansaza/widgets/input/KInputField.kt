/*
 * A themed text input wraps Material's OutlinedTextField with a fixed 50dp height, a 12dp rounded
 * shape, an extra thin border and input styles read from the Kustom typography. When the keyboard
 * type is Password, a trailing button flips a saved visibility flag. That flag picks between
 * masked and plain display of the same value. The text itself is never held here and always comes
 * from the caller.
 */
package org.lansaza.widgets.input

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.whiteAlpha30

/**
 * A null hint shows an empty placeholder, and the default onValueChange drops every edit, so
 * callers must pass both value and onValueChange to get a working field.
 */
@Composable
fun KInputField(
    modifier: Modifier = Modifier,
    hint: String? = null,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    inputType: KeyboardType = KeyboardType.Text,
    isError: Boolean = false
) {
    // Starts false so a password shows masked at first; rememberSaveable keeps the choice across
    // recreation such as rotation.
    var visible by rememberSaveable { mutableStateOf(false) }
    // Only an exact match with KeyboardType.Password enables masking and the toggle; other types
    // such as NumberPassword get neither.
    val isPassword = inputType == KeyboardType.Password
    val typo = Kustom.localTypography.current
    val shape = RoundedCornerShape(12.dp)

    // The field is controlled: it always shows the caller's value, so typing has no effect unless
    // onValueChange feeds the new text back in. The extra border sets alpha to 0.3 outright rather than
    // scaling whiteAlpha30's own alpha.
    OutlinedTextField(
        modifier = modifier
            .height(50.dp)
            .border(
                width = 1.dp,
                color = whiteAlpha30.copy(alpha = 0.3F),
                shape = shape
            ),
        textStyle = typo.inputFieldStyle,
        value = value,
        onValueChange = onValueChange,
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = inputType),
        placeholder = {
            Text(
                hint ?: "",
                style = typo.inputFieldHintStyle,
            )
        },
        trailingIcon = {
            if (isPassword) {
                // With visible false the VisibilityOff icon shows and the text is masked; one tap
                // sets true, showing Visibility and the plain text.
                val image = if (visible) {
                    Icons.Filled.Visibility
                } else {
                    Icons.Filled.VisibilityOff
                }

                IconButton(
                    onClick = { visible = !visible }
                ) {
                    Icon(
                        imageVector = image,
                        tint = whiteAlpha30,
                        contentDescription = ""
                    )
                }
            }
        },
        visualTransformation = if (isPassword && !visible) {
            // Masking changes only what is drawn, so onValueChange still receives the unmasked
            // text.
            PasswordVisualTransformation()
        } else {
            // just display what user have inputted
            VisualTransformation.None
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = whiteAlpha30,
        ),
        shape = shape
    )
}
