/*
 * Shows a loading overlay as a Popup holding a 70% black scrim that fills its area, with a 62dp
 * transparent box centred in it.
 */
package org.lansaza.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

@Composable
fun KLoading(){

    Popup {
        // fillMaxWidth plus fillMaxHeight make the scrim cover the popup's whole area, dimming
        // what lies beneath.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Black.copy(alpha = 0.7f)), contentAlignment = Alignment.Center){
            // Sized 62 by 62dp and centred by the outer box's contentAlignment.
            Box(modifier = Modifier
                .width(62.dp)
                .height(62.dp).background(color= Color.Transparent)
            ){

            }
        }
    }
}
