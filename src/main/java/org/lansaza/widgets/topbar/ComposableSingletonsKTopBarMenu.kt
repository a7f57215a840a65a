/*
 * Holds two top-bar icon lambdas, each drawing a 24 dp white Icon from a drawable resource with no
 * content description. Both live in one object and capture nothing, so every caller shares the
 * same two lambda instances.
 */
package org.lansaza.widgets.topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.R

/**
 * Being internal, the object is reachable only inside this module; the suppression silences the
 * naming check for its name.
 */
@Suppress("ClassName")
internal object ComposableSingletonsKTopBarMenu {

    /** Back arrow icon shown in the top bar. */
    @Suppress("ObjectPropertyName")
    internal val `lambda$1988852560`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.kk_arrow_left),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }

    /** Overflow menu icon shown in the top bar. */
    @Suppress("ObjectPropertyName")
    internal val `lambda$-1972484532`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.kk_menudots),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
}
