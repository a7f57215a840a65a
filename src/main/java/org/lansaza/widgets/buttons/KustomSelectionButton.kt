/*
 * Draws a 40dp-tall button with 8dp rounded corners whose look is driven entirely by `checked`.
 * When checked, it has a translucent white fill, a 16dp check icon and the label. When unchecked,
 * it has a `KBackground` fill, a 2dp translucent outline and the label alone. The caller owns the
 * checked state and must flip it inside `onClick`, since the button keeps no state of its own.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.R
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.KBackground
import org.lansaza.widgets.theme.whiteFaFb

@Composable
fun KustonSelectionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    backgroundColor: Color = whiteFaFb,
    textColor: Color? = null,
    checked: Boolean,
) {
    // The checked fill is `whiteFaFb` at 20% alpha, the same tint as the unchecked outline, so
    // selecting turns the outline colour into a fill.
    val targetColor: Color =
        if (checked) whiteFaFb.copy(alpha = 0.2f) else KBackground


    val borderWidth = if (checked) 0.dp else 2.dp
    // When checked, `border` is null, so no outline is drawn and `borderWidth` only takes effect
    // when unchecked.
    Button(
        modifier = modifier.height(40.dp),
        onClick = {onClick.invoke()},
        shape =  RoundedCornerShape(8.dp) ,
        border = if (checked) null else BorderStroke(
            width = borderWidth,

            color = whiteFaFb.copy(alpha = 0.2f)
        ),
        colors = ButtonDefaults.buttonColors(

            backgroundColor = targetColor,
        )
    ) {
        if(checked){
            Image(
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp),
                painter = painterResource(id = R.drawable.kk_btn_check),
                contentDescription = null)
            // A null `textColor` falls back to `whiteFaFb` in both branches.
            Text(
                modifier = Modifier.padding(start = 2.dp, end = 4.dp),
                text = text,
                color = textColor ?: whiteFaFb,
                style = Kustom.localTypography.current.text14Medium
            )
        }else{
            // Without the icon, a 10dp start padding is used instead of 2dp.
            Text(
                modifier = Modifier.padding(start = 10.dp, end = 4.dp),
                text = text,
                color = textColor ?: whiteFaFb,
                style = Kustom.localTypography.current.text14Medium
            )
        }
    }
}
